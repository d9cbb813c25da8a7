/*
 * A named node that accepts separate blob and tree child lists.
 */
package unnamed;

import java.util.List;

public interface NamedNode {
	String getName();

	void setContents(List<NamedNode> blobs, List<NamedNode> trees);
}
