/*
 * RxJava Function from RxBus.a values to Object, holding the RxBus it was created with.
 */
package unnamed;

import com.luck.picture.lib.rxbus2.RxBus;

import io.reactivex.functions.Function;

public class BusEventMapper implements Function<RxBus.a, Object> {
    public final RxBus bus;

    public BusEventMapper(RxBus bus) {
        this.bus = bus;
    }

    @Override
    public Object apply(RxBus.a a) throws Exception {
        return ((RxBus.a)null).a(a);
    }
}
