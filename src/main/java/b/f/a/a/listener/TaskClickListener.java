package b.f.a.a.listener;

/**
 * Declares no methods. TaskAdapter delivers clicks by casting its listener to EarningActivity.
 */
public interface TaskClickListener {
}
