/*
 * Tests document helpers: AWBigDecimal arithmetic rounded to its format's decimals,
 * AWClientTranslator writing the desktop language and country into the LNG and LCT fields of
 * client documents, SetComboValue copying a chosen list entry into a second field, the two
 * comparators of RuleSyntaxClasses, and SpellOutNumber's spelled amounts. Client mode and language
 * are static, so each test saves and restores them, and the translator's listener list is read by
 * reflection to see when a closed document drops out.
 */
package un.kernel.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import so.kernel.Global;
import so.kernel.client.DesktopMain;
import so.kernel.client.Resources;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KernelEventConstants;
import un.kernel.util.RuleSyntaxClasses.RuleFunction;
import un.kernel.util.RuleSyntaxClasses.RuleKeyword;
import un.kernel.util.RuleSyntaxClasses.RuleVariable;

class DocumentHelpersTest
{
    /**
     * Event number given both to addRule and to raiseEvent, which ties the combo rule to the
     * events these tests raise.
     */
    private static final int CHANGED = 7;
    private Locale savedLocale;

    @BeforeEach
    void saveLocale()
    {
        savedLocale = DesktopMain.currentLocale();
    }

    @AfterEach
    void resetStatics()
    {
        // Client mode and language are static settings, so leaving them changed would carry into
        // later tests.
        Global.setClient(false);
        Resources.changeLanguage(savedLocale);
    }

    @Test
    void arithmeticRoundsToTheFormatsDecimals()
    {
        AWBigDecimal ten = new AWBigDecimal("10.00", "#,##0.00");
        // 10.00 + 0.005 = 10.005, brought to the format's two decimals with the 5 rounded up,
        // gives 10.01.
        assertEquals(new BigDecimal("10.01"), ten.add(new BigDecimal("0.005")));
        assertEquals(new BigDecimal("3.33"), ten.multiply(new BigDecimal("0.333")));
        assertEquals(new BigDecimal("3.33"), ten.divide(new BigDecimal("3")));
        // A requested scale of 5 is still brought back to the format's two decimals.
        assertEquals(new BigDecimal("3.33"), ten.divide(new BigDecimal("3"), 5, RoundingMode.HALF_UP));
        assertEquals(new BigDecimal("1.24"), new AWBigDecimal(new BigDecimal("1.235"), "0.00"));
    }

    @Test
    void withoutFormatFormsAndNoFormatKeepFullPrecision()
    {
        AWBigDecimal ten = new AWBigDecimal("10.00", "#,##0.00");
        // The unformatted product keeps the scale of both factors, 2 + 3 = 5, hence 3.33000.
        assertEquals(new BigDecimal("3.33000"), ten.multiplyWithoutFormat(new BigDecimal("0.333")));
        // 10 / 3 unformatted carries 34 significant digits.
        assertEquals(34, ten.divideWithoutFormat(new BigDecimal("3")).precision());
        assertEquals(new BigDecimal("1.2346"), new AWBigDecimal("1.2345").add(new BigDecimal("0.0001")));
    }

    private static DataSet clientDocument(Locale desktop)
    {
        // Client mode must be on before setLocale; the non-client case below shows that otherwise
        // no fields are added.
        Global.setClient(true);
        Resources.changeLanguage(desktop);
        DataSet doc = new Document();
        AWClientTranslator.setLocale(doc);
        return doc;
    }

    private static void assertLocale(DataSet doc, String lng, String lct)
    {
        assertEquals(lng, doc.de("LNG").getOriginalContent());
        assertEquals(lct, doc.de("LCT").getOriginalContent());
    }

    @Test
    void setLocaleFillsFieldsOnInitAndFollowsLanguageSwitch()
    {
        DataSet doc = clientDocument(Locale.FRANCE);
        // Before DOCUMENT_INIT the field exists but holds nothing; the init event fills it from
        // the desktop language.
        assertNull(doc.de("LNG").getContent());
        doc.raiseEvent(KernelEventConstants.DOCUMENT_INIT, null);
        assertLocale(doc, "fr", "FR");
        Resources.changeLanguage(new Locale("ar", "LB"));
        assertLocale(doc, "ar", "LB");
    }

    @Test
    void secondSetLocaleAndNonClientAddNothing()
    {
        DataSet doc = clientDocument(Locale.FRANCE);
        DataField lng = doc.de("LNG");
        AWClientTranslator.setLocale(doc);
        // A second setLocale keeps the same LNG field object rather than adding another.
        assertSame(lng, doc.de("LNG"));

        Global.setClient(false);
        DataSet server = new Document();
        AWClientTranslator.setLocale(server);
        assertNull(server.de("LNG"));
        assertNull(server.de("LCT"));
    }

    private static boolean listed(DataSet doc) throws Exception
    {
        // listeners is a private static Vector of translators; it is copied before the loop, and
        // an entry matches when its weak reference still points at this exact document.
        Field f = AWClientTranslator.class.getDeclaredField("listeners");
        f.setAccessible(true);
        for (Object t : new ArrayList<Object>((Vector<?>) f.get(null)))
            if (((AWClientTranslator) t).getWeakReference().get() == doc)
                return true;
        return false;
    }

    @Test
    void translatorOfClosedDataSetDropsOut() throws Exception
    {
        DataSet first = clientDocument(Locale.FRANCE);
        first.raiseEvent(KernelEventConstants.DOCUMENT_INIT, null);
        assertTrue(listed(first));
        first.close();
        // Setting up the next document is what drops the closed first one from the list.
        DataSet second = clientDocument(Locale.GERMANY);
        assertFalse(listed(first));

        second.raiseEvent(KernelEventConstants.DOCUMENT_INIT, null);
        second.close();
        // After closing, the language change no longer reaches the document: its translator is
        // gone and its fields keep de and DE.
        Resources.changeLanguage(Locale.ITALY);
        assertFalse(listed(second));
        assertLocale(second, "de", "DE");
    }

    private static DataField combo(Document doc, Object content, String[] list, DataField db)
    {
        // The content is set before the rule is added, so only the event raised later runs the
        // rule.
        DataField field = doc.add("COMBO");
        field.tryToSetContent(content);
        doc.addRule(new SetComboValue(doc, list, db), CHANGED);
        return field;
    }

    @Test
    void comboEventStoresTheChosenEntry()
    {
        Document doc = new Document();
        DataField db = doc.add("DB");
        DataField field = combo(doc, "2", new String[] {"", "A", "B", "C"}, db);
        // Content "2" selects list[2], so the field becomes the Integer 2 and DB receives "B".
        doc.raiseEvent(CHANGED, field);
        assertEquals(2, field.getContent());
        assertEquals("B", db.getContent());
    }

    @Test
    void disabledEmptyOrZeroComboChangesNothing()
    {
        String[] list = {"", "A", "B"};
        // Three cases: "1" on a disabled field, then "" and "0" on enabled ones; each leaves the
        // content as it was and DB null.
        for (Object content : new Object[] {"1", "", "0"})
        {
            Document doc = new Document();
            DataField db = doc.add("DB");
            DataField field = combo(doc, content, list, db);
            field.setEnabled(!"1".equals(content));
            doc.raiseEvent(CHANGED, field);
            assertEquals(content, field.getContent());
            assertNull(db.getContent());
        }
    }

    private static List<Object> syntax()
    {
        // Four entries of three kinds, whose names and codes sort in different orders.
        return new ArrayList<Object>(Arrays.asList(
            new RuleVariable(30, "Total", "N", "R", ""),
            new RuleKeyword("IF", "if", "", "if"),
            new RuleFunction(4, "abs", ""),
            new RuleFunction(12, "Max", "")));
    }

    @SuppressWarnings("unchecked")
    @Test
    void sortByNameOrdersAndFindsByName()
    {
        List<Object> list = syntax();
        Collections.sort(list, new RuleSyntaxClasses.sortByName());
        assertEquals("abs", ((RuleFunction) list.get(0)).getName());
        assertEquals("Total", ((RuleVariable) list.get(3)).getName());
        // The key "max" finds "Max" at index 2, so the comparator ignores case and also accepts a
        // bare String as key.
        assertEquals(2, Collections.binarySearch(list, "max", new RuleSyntaxClasses.sortByName()));
        assertTrue(Collections.binarySearch(list, "min", new RuleSyntaxClasses.sortByName()) < 0);
    }

    @SuppressWarnings("unchecked")
    @Test
    void sortByCodeOrdersAndFindsByCode()
    {
        List<Object> list = syntax();
        // Codes compare as strings, so "12" < "30" < "4" < "if" puts Max first, Total second, abs
        // third and the keyword, found by "if", last.
        Collections.sort(list, new RuleSyntaxClasses.sortByCode());
        assertEquals(12, ((RuleFunction) list.get(0)).code);
        assertEquals("IF", ((RuleKeyword) list.get(3)).mnemonic);
        assertEquals(1, Collections.binarySearch(list, "30", new RuleSyntaxClasses.sortByCode()));
        assertEquals(3, Collections.binarySearch(list, "if", new RuleSyntaxClasses.sortByCode()));
    }

    @Test
    void spellsOutAmountInLebanesePounds()
    {
        assertEquals("فقط ألف و مئتان و ثلاثون ليرة لبنانيّة لا غير", SpellOutNumber.spellOutNumber(1230));
    }

    @Test
    void onlyDualOfThousandsOrMillionsLosesItsFinalLetter()
    {
        // The expected strings must match exactly, doubled spaces included.
        assertEquals("فقط  مئة ليرة لبنان لا غير", SpellOutNumber.spellOutNumber(100));
        assertEquals("فقط مليون و  مئتا ليرة لبنان لا غير", SpellOutNumber.spellOutNumber(1000200));
        assertEquals("فقط  ليرتان لبنانيّتان لا غير", SpellOutNumber.spellOutNumber(2));
        assertEquals("فقط ألفا ليرة لبنانيّة لا غير", SpellOutNumber.spellOutNumber(2000));
    }
}
