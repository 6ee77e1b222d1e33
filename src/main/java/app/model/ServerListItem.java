/*
 * A Country paired with a selection flag; the adapter creates each one unselected, and ad
 * placeholders hold a Country built from "ad".
 */
package app.model;

import com.anchorfree.partner.api.data.Country;

public class ServerListItem {


    private Country server;
    private boolean selected = false;

    public Country getServer() {
        return server;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setServer(Country server) {
        this.server = server;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
