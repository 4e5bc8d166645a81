/*
 * Carries three point or task settings as strings, which can be set through the constructor, the
 * setters or the public fields, and returns them unchanged through the getters.
 */
package b.f.a.a.model;

public class PointsInfo {

    public String refererPoints;
    public String videoWatchPoints;
    public String dailyTask;

    public PointsInfo() {}

    /**
     * The arguments go in field order: refererPoints, videoWatchPoints, then dailyTask.
     */
    public PointsInfo(String refererPoints, String videoWatchPoints, String dailyTask) {
        this.refererPoints = refererPoints;
        this.videoWatchPoints = videoWatchPoints;
        this.dailyTask = dailyTask;
    }

    public String getDailyTask() {
        return dailyTask;
    }

    public String getRefererPoints() {
        return refererPoints;
    }

    public String getVideoWatchPoints() {
        return videoWatchPoints;
    }

    public void setDailyTask(String dailyTask) {
        this.dailyTask = dailyTask;
    }

    public void setRefererPoints(String refererPoints) {
        this.refererPoints = refererPoints;
    }

    public void setVideoWatchPoints(String videoWatchPoints) {
        this.videoWatchPoints = videoWatchPoints;
    }
}
