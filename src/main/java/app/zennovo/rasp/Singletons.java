/*
 * Declares an interface with no members and four empty final implementations. Each implementation
 * exposes one shared INSTANCE, created when its class initializes. With no fields or methods, the
 * values are told apart only by type or identity.
 */
package app.zennovo.rasp;

public interface Singletons {

    final class SingletonOne implements Singletons {
        public static final Singletons.SingletonOne INSTANCE = new Singletons.SingletonOne();
    }

    final class SingletonTwo implements Singletons {
        public static final Singletons.SingletonTwo INSTANCE = new Singletons.SingletonTwo();
    }

    final class SingletonThree implements Singletons {
        public static final Singletons.SingletonThree INSTANCE = new Singletons.SingletonThree();
    }

    final class SingletonFour implements Singletons {
        public static final Singletons.SingletonFour INSTANCE = new Singletons.SingletonFour();
    }

}
