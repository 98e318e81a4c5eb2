package unnamed;

public final class ViewBindings {
  /**
   * The only constructor is private, so this type is never instantiated from outside.
   */
  private ViewBindings() {
    // No instances.
  }
}
