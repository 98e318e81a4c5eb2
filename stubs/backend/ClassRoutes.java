package backend;

/** The backend stand-in's endpoints of one area of jobs (see BackendServer). */
final class ClassRoutes {

    private ClassRoutes() {
    }

    static void add(BackendServer server) {
    }
}
