package app.connectivity;

/**
 * A request waiting in a RequestQueue. A mode other than 0 needs the network, so draining stops
 * at it while offline.
 */
public final class QueueItem {
    public final int mode;
    public final Request request;

    public QueueItem(int mode, String body) {
        this.mode = mode;
        this.request = new Request(body);
    }

    public int getMode() {
        return mode;
    }

    public static final class Request {
        /** May hold "{waiting_for_consent}", replaced with the consent JSON once consent is given. */
        public String body;

        Request(String body) {
            this.body = body;
        }
    }
}
