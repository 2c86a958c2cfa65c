// Stand-in server (see StandInServer): the endpoints of one area of the app, filled by the issue of
// its jobs.
package standin.server;

class QaApi {
    private final StandInServer s;

    QaApi(StandInServer s) {
        this.s = s;
    }

    void register() {
    }
}
