// Stand-in for the framework's DataSet (the so.* framework can't be had): named fields, rules
// registered by event type, and the framework's side that raises an event.
package so.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSet {
	private final Map<String, DataField> fields = new HashMap<String, DataField>();
	private final Map<Integer, List<Rule>> rules = new HashMap<Integer, List<Rule>>();
	private boolean open = true;

	public DataField de(String name) {
		return fields.get(name);
	}

	public DataField add(String name) {
		DataField field = new DataField(this);
		fields.put(name, field);
		return field;
	}

	public void addRule(Rule rule, int eventType) {
		rules.computeIfAbsent(eventType, k -> new ArrayList<Rule>()).add(rule);
	}

	/** Number of positions: one while the data set is open, none once it is closed. */
	public int sizePos() {
		return open ? 1 : 0;
	}

	public void close() {
		open = false;
	}

	/** Applies every rule registered for the event type, in the order they were added. */
	public void raiseEvent(int eventType, DataField field) {
		KernelEvent event = new KernelEvent(this, field);
		for (Rule rule : rules.getOrDefault(eventType, new ArrayList<Rule>())) {
			rule.apply(event);
		}
	}
}
