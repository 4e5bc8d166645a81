// Stand-in for LuckyWheel's OnLuckyWheelReachTheTarget (short name): called when a spin stops.
package b.b.a;

public interface a_2 {
    void a();
}
