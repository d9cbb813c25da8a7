/*
 * Registry of Model entries with add, delete and remove operations, each returning a boolean.
 */
package unnamed;

public interface MutableRegistry {
    boolean add(Model model);

    boolean delete(Model model);

    boolean remove(Model model);
}
