package backend;

/** The backend stand-in's endpoints of one area of jobs (see BackendServer). */
final class ShowRoutes {

    private ShowRoutes() {
    }

    static void add(BackendServer server) {
    }
}
