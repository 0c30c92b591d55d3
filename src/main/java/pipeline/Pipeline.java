/*
 * Contract for a stage that exposes a Gate spec, an enabled flag and an Index, and combines or
 * derives Node values from Nodes, sources, update lambdas, event ids, a Transformer and an
 * EventHandler.
 */
package pipeline;

import app.events.EventHandler;
import app.events.EventId;
import country.Gate;
import pipeline.state.Index;
import pipeline.state.Node;
import pipeline.state.Source;
import pipeline.state.StateUpdateLambda;

public interface Pipeline {
    Gate getSpec();

    boolean isEnabled();
    Index getIndex();
    Node merge(Node node, Node node2, EventHandler handler);

    Node bind(Node node, Source source, StateUpdateLambda lambda, EventId id, Transformer transformer, EventHandler handler);

    Node resolve(Node node, StateUpdateLambda lambda);
}
