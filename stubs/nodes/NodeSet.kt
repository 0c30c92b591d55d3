// Stand-ins for an outside graph's nodes (not served): a node, and a set of nodes in the order added.
package nodes

interface Node

class NodeSet : LinkedHashSet<Node>()
