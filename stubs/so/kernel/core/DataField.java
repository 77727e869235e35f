// Stand-in for the framework's DataField (the so.* framework can't be had): one content value.
package so.kernel.core;

public class DataField {
	private final DataSet parent;
	private Object content;
	private Object originalContent;
	private boolean enabled = true;

	public DataField(DataSet parent) {
		this.parent = parent;
	}

	public DataSet getParent() {
		return parent;
	}

	public Object getContent() {
		return content;
	}

	public boolean tryToSetContent(Object value) {
		content = value;
		return true;
	}

	public void changeOriginalContent() {
		originalContent = content;
	}

	public Object getOriginalContent() {
		return originalContent;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	private boolean isEmpty() {
		return content == null || "".equals(content);
	}

	public String getString(String defaultValue) {
		return isEmpty() ? defaultValue : content.toString();
	}

	public int getInt(int defaultValue) {
		Integer value = getContentInteger();
		return value == null ? defaultValue : value;
	}

	public double getDouble(double defaultValue) {
		Double value = getContentDouble();
		return value == null ? defaultValue : value;
	}

	/** The content as an Integer, null when it is empty. */
	public Integer getContentInteger() {
		if (isEmpty()) return null;
		if (content instanceof Number) return ((Number) content).intValue();
		return Integer.valueOf(content.toString().trim());
	}

	/** The content as a Double, null when it is empty. */
	public Double getContentDouble() {
		if (isEmpty()) return null;
		if (content instanceof Number) return ((Number) content).doubleValue();
		return Double.valueOf(content.toString().trim());
	}
}
