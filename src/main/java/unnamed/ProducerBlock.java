package unnamed;

/**
 * The code that produces a flow's values: it sends them in the scope it is given.
 */
public interface ProducerBlock {

    void produce(SendScope scope);
}
