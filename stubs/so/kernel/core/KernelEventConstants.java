// Stand-in for the framework's KernelEventConstants (the so.* framework can't be had).
package so.kernel.core;

public interface KernelEventConstants {
	int DOCUMENT_INIT = 1;
}
