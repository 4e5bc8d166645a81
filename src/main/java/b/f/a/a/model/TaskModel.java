/*
 * Holds a task's video and channel URLs, read through getters; the no-argument constructor leaves
 * both null.
 */
package b.f.a.a.model;

/**
 * One video task of DynamicData/Tasks.
 */
public class TaskModel {

    public String videoUrl, channelUrl;

    public TaskModel() {}

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getChannelUrl() {
        return channelUrl;
    }
}
