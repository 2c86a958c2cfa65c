// Stand-in server (see StandInServer): the endpoints of one area of the app, filled by the issue of
// its jobs.
package standin.server;

class PositionApi {
    private final StandInServer s;

    PositionApi(StandInServer s) {
        this.s = s;
    }

    void register() {
    }
}
