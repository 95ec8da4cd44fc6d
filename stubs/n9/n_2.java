// Stand-in for Google Play services' task API call and its builder.
package n9;

public class n_2<R> {

    /** The features that the call needs. */
    public final String[] features;

    /** The key of the method that the call runs. */
    public final int methodKey;

    private n_2(String[] features, int methodKey) {
        this.features = features;
        this.methodKey = methodKey;
    }

    public static class a_2<R> {

        /** The features that the call needs. */
        public String[] a;

        /** The key of the method that the call runs. */
        public int a_8;

        /** Builds the call. */
        public n_2<R> a() {
            return new n_2<>(a, a_8);
        }
    }
}
