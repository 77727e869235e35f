/*
 * When the event's field is enabled and non-empty, this rule reads the field's integer value as an
 * index into comboList. It writes that index back to the field and copies the matching entry into
 * DBElement.
 */
package un.kernel.util;

import so.kernel.core.DataField;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class SetComboValue extends Rule
{
	private Document doc;
    private String[] comboList;
    private DataField DBElement;

	public SetComboValue(Document doc, String[] comboList, DataField DBElement)
	{
		this.doc = doc;
		this.comboList = comboList;
		this.DBElement = DBElement;
	}

	protected void apply(KernelEvent event)
	{
		DataField field = event.getDataField();
		field.getParent();


		if(field.isEnabled())
		{
			if(field.getContent() != null && !"".equals(field.getContent()))
			{
				// Starting at 1 means index 0 is never matched, and a value of 0 or of at least
				// comboList.length leaves both fields untouched.
				int i = 1;
				String value;

				while(i < comboList.length)
				{
					if(i == field.getInt(0))
					{
						value = comboList[i];
						field.tryToSetContent(i);
						DBElement.tryToSetContent(value);
						System.out.println("GREATTTTTTTTTTTTTTTTTTTTT: " + DBElement.getString(""));
						break;
					}

					i++;
				}

			}
		}
	}
}
