/*
 * Mutable holder for a duration and a label; the duration is a boxed Double, so null means it was
 * never set.
 */
package app.model2;

public class MediaMeta {
    private Double duration;
    private String label;

    public Double getDuration() {
        return this.duration;
    }

    public String getLabel() {
        return this.label;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
