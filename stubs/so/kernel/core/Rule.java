// Stand-in for the framework's Rule (the so.* framework can't be had): applied by its DataSet
// when an event it is registered for is raised.
package so.kernel.core;

public abstract class Rule {
	protected abstract void apply(KernelEvent event);
}
