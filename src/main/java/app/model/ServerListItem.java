package app.model;

import g.c.h.d.f.e_2;

/**
 * One row of the server list. Selection starts false and the adapter never sets it true.
 */
public class ServerListItem {


    private e_2 server;
    private boolean selected = false;

    public e_2 getServer() {
        return server;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setServer(e_2 server) {
        this.server = server;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
