/*
 * Callback that receives a CallbackResult together with an untyped data object.
 */
package unnamed;

public interface ResultCallback {
    void onResult(CallbackResult result, Object data);
}
