package privera.sim.dating;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "privera.sim.dating.permission.C2D_MESSAGE";
    }
}
