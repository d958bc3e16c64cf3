/*
 * One shared instance, DEFAULT; the class holds no state and has no behaviour.
 */
package registry;

/**
 * The default processor a registry set is built with.
 */
public final class Processor {
    public static final Processor DEFAULT = new Processor();
}
