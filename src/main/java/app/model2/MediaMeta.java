package app.model2;

/**
 * Plain holder for a duration and a label; both stay null until their setters run.
 */
public class MediaMeta {
    private Double duration;
    private String label;

    public Double getDuration() {
        return this.duration;
    }

    public String getLabel() {
        return this.label;
    }

    public void setDuration(Double d) {
        this.duration = d;
    }

    public void setLabel(String str) {
        this.label = str;
    }
}
