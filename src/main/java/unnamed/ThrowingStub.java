package unnamed;

/** Stub whose methods always throw. */
public class ThrowingStub {
    public ThrowingStub copy() {
        throw null;
    }

    @Override
    public String toString() {
        // Even string concatenation or logging of this object throws NullPointerException.
        throw null;
    }
}
