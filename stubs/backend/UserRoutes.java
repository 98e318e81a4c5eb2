package backend;

/** The backend stand-in's endpoints of one area of jobs (see BackendServer). */
final class UserRoutes {

    private UserRoutes() {
    }

    static void add(BackendServer server) {
    }
}
