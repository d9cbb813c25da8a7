/*
 * Combines an injector interface, two entry-point interfaces and GeneratedComponent into one
 * abstract type that adds no members.
 */
package unnamed;

public abstract class AbstractCallbackHolder
  implements MyApplicationInjector,
  ContextEntryPoints.EntryPoint,
  BuilderEntryPoints.EntryPoint,
  GeneratedComponent {
}
