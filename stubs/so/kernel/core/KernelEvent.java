// Stand-in for the framework's KernelEvent (the so.* framework can't be had).
package so.kernel.core;

public class KernelEvent {
	private final DataSet dataSet;
	private final DataField dataField;

	public KernelEvent(DataSet dataSet, DataField dataField) {
		this.dataSet = dataSet;
		this.dataField = dataField;
	}

	public DataSet getDataSet() {
		return dataSet;
	}

	public DataField getDataField() {
		return dataField;
	}
}
