/*
 * Timer that fixes its start time on the first update and then reports elapsed and per-tick time
 * to an optional listener on each update.
 */
package unnamed;

public class ListenerTimer extends TimerBase {
    public interface TimeListener {
        void onTimeUpdate(ListenerTimer timer, long time, long deltaTime);
    }

    private long lastTimeMillis;
    private TimeListener timeListener;

    public ListenerTimer() {
        // -1 marks that nothing has been reported yet, so the first deltaTime is 0; it advances
        // only while a listener is set.
        lastTimeMillis = -1;
    }

    /**
     * Sets a listener that is notified whenever time changes.
     */
    public void setTimeListener(TimeListener listener) {
        this.timeListener = listener;
    }

    @Override
    void reset() {
    }

    @Override
    boolean updateTime(long currentSystemTime) {
        if (state == 0) {
            state = 1;
            // Starting with seekTime 500 at system time 10000 gives startTime 9500, so the first
            // reported time is 500; seekTime then returns to -1.
            if (seekTime < 0) {
                startTime = currentSystemTime;
            } else {
                startTime = currentSystemTime - seekTime;
                seekTime = -1L;
            }
        }
        if (timeListener != null) {
            long time = currentSystemTime - startTime;
            long deltaTime = lastTimeMillis >= 0 ? currentSystemTime - lastTimeMillis : 0;
            lastTimeMillis = currentSystemTime;
            timeListener.onTimeUpdate(this, time, deltaTime);
        }
        return false;
    }

    @Override
    void setSpeed(float newSpeed) {
        // LISTENER 定时器忽略改变速度
    }
}
