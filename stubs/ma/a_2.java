// Stand-in for Google Play services' fused location client type.
package ma;

public interface a_2 {
}
