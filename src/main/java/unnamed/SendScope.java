package unnamed;

/**
 * The scope a producer sends its values in; channel is where they go.
 */
public interface SendScope {

    Channel getChannel();

    /** Where sent values go; closed once the producer is done. */
    interface Channel {

        boolean isClosed();
    }
}
