/*
 * Ignores the incoming integer and returns a fresh source from the owner's loader. Both the loader
 * and the owner's params are read anew on each call.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class IntegerToSourceFunction implements Function<java.lang.Integer, ObservableSource> {
  public final LoadRequest owner;

  public IntegerToSourceFunction(LoadRequest owner) {
    this.owner = owner;
  }

  @Override
  public ObservableSource apply(Integer integer) {
    return this.owner.loader.load(this.owner.params);
  }
}
