// Stand-in for Google Play services' task success listener.
package ra;

public interface f_2 {

    void c(Object result);
}
