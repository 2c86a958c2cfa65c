// Stand-in server (see StandInServer): the endpoints of one area of the app, filled by the issue of
// its jobs.
package standin.server;

class MineApi {
    private final StandInServer s;

    MineApi(StandInServer s) {
        this.s = s;
    }

    void register() {
    }
}
