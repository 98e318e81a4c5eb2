package backend;

/** The backend stand-in's endpoints of one area of jobs (see BackendServer). */
final class TaskRoutes {

    private TaskRoutes() {
    }

    static void add(BackendServer server) {
    }
}
