// Stand-in server (see StandInServer): the endpoints of one area of the app, filled by the issue of
// its jobs.
package standin.server;

class HomeApi {
    private final StandInServer s;

    HomeApi(StandInServer s) {
        this.s = s;
    }

    void register() {
    }
}
