package backend;

/** The backend stand-in's endpoints of one area of jobs (see BackendServer). */
final class MainRoutes {

    private MainRoutes() {
    }

    static void add(BackendServer server) {
    }
}
