package backend;

/** The backend stand-in's endpoints of one area of jobs (see BackendServer). */
final class CorrectRoutes {

    private CorrectRoutes() {
    }

    static void add(BackendServer server) {
    }
}
