/*
 * Reads an input node by mapping the node's name to an element name through the alias map,
 * fetching that entry from the section's element map, and delegating to the entry's converter for
 * the stored type. The second read overload follows the same path and also passes an existing
 * value along.
 */
package unnamed;

public class ElementReader
  implements Converter
{
  public final ElementMap elementMap;
  public final AliasMap aliasMap;
  public final Strategy strategy;
  public final Type type;
  
  public ElementReader(Type type, Section section, AliasMap aliasMap, Strategy strategy)
    throws Exception
  {
    this.elementMap = section.getElements();
    // The cast requires type to be a StyledType. Any other Type makes the constructor throw
    // ClassCastException.
    StyledType styledType = (StyledType) type;
    styledType.getStyle();
    this.type = styledType;
    this.strategy = strategy;
    this.aliasMap = aliasMap;
  }
  
  @Override
  public Object read(InputNode node)
    throws Exception
  {
    String name = node.getName();
    String element = this.aliasMap.getElement(name);
    return this.elementMap.get(element).getConverter(this.type).read(node);
  }
  
  @Override
  public Object read(InputNode node, Object value)
    throws Exception
  {
    String name = node.getName();
    String element = this.aliasMap.getElement(name);
    return this.elementMap.get(element).getConverter(this.type).read(node, value);
  }
}
