/*
 * Tests JasperPrintingTool end to end with JasperReports: typed parameters formatted into strings,
 * filling from a map data source, PDF and gzipped PDF export, loading an already compiled .jasper
 * file, and compiling .jrxml files into a jasper folder under so.home. The default locale is fixed
 * to US for the whole class, and the temporary home is shared by every test.
 */
package un.kernel.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;

class JasperPrintingToolTest
{
    private static final String REPORT = "PrintingToolReport.jrxml";

    @TempDir
    static Path home;

    private static Locale locale;

    @BeforeAll
    static void setUp()
    {
        locale = Locale.getDefault();
        // US grouping and decimal marks give the "1,234.50" and "1,000.00" expected below.
        Locale.setDefault(Locale.US);
        // The tool's compiled output lands under this folder, checked as
        // jasper/PrintingToolReport.jasper.
        System.setProperty("so.home", home.toString());
    }

    @AfterAll
    static void tearDown()
    {
        Locale.setDefault(locale);
        System.clearProperty("so.home");
    }

    private static DataField field(Object content)
    {
        DataField field = new DataField(new DataSet());
        field.tryToSetContent(content);
        return field;
    }

    private static List<String> texts(JasperPrint print)
    {
        List<String> texts = new ArrayList<String>();
        for (JRPrintPage page : print.getPages())
            for (JRPrintElement element : page.getElements())
                texts.add(((JRPrintText) element).getFullText());
        return texts;
    }

    private static boolean isPdf(byte[] bytes)
    {
        // ISO-8859-1 maps each byte to one char, so the first four bytes compare directly with the
        // PDF signature.
        return new String(bytes, 0, 4, StandardCharsets.ISO_8859_1).equals("%PDF");
    }

    @Test
    void parametersAndRowsArePrintedAndExportedAsPdf() throws Exception
    {
        JasperPrintingTool tool = new JasperPrintingTool(JasperPrintingToolTest.class, REPORT);
        tool.addIntegerToParameters("NUM", field(42));
        tool.addDoubleAsStringToParameters("DBL", field(1234.5));
        // 3.14159 with pattern "0.0" prints as 3.1; the empty field on the next line prints its
        // default "n/a".
        tool.addDoubleAsStringToParameters("DBLF", 3.14159, null, "0.0");
        tool.addIntegerAsStringToParameters("EMPTY", field(""), "n/a");
        tool.addDateAsStringToParameters("DATE", field(new GregorianCalendar(2023, Calendar.DECEMBER, 25).getTime()));
        tool.addDictionaryToParameters();
        List<Map<String, ?>> rows = List.of(Map.of("NAME", "apple", "PRICE", 2.5), Map.of("NAME", "pear", "PRICE", 1000.0));

        JasperPrint print = tool.fillReport(new JRMapCollectionDataSource(rows));

        // The first string joins the parameters with bars; the rows follow, their prices in
        // two-decimal grouped form.
        assertEquals(List.of("42|1,234.50|3.1|n/a|25/12/2023", "apple", "2.50", "pear", "1,000.00"), texts(print));
        assertTrue(new File(home.toFile(), "jasper/PrintingToolReport.jasper").exists());
        assertTrue(isPdf(JasperPrintingTool.getAsPDF(print)));
        // getPDFasZIP returns gzip data that unpacks to a PDF.
        assertTrue(isPdf(new GZIPInputStream(new ByteArrayInputStream(JasperPrintingTool.getPDFasZIP(print))).readAllBytes()));
    }

    @Test
    void compiledJasperFillsWithoutDataSourceButKeepsItsQuery() throws Exception
    {
        File jasper = home.resolve("Compiled.jasper").toFile();
        JasperCompileManager.compileReportToFile(new File(JasperPrintingToolTest.class.getResource(REPORT).toURI()).getPath(), jasper.getPath());
        // A null class with an absolute path makes the tool load the compiled file straight from
        // disk.
        JasperPrintingTool tool = new JasperPrintingTool(null, jasper.getAbsolutePath());
        tool.addIntegerToParameters("NUM", 7);

        List<String> texts = texts(tool.fillReport());

        // With no data source only one text element is filled, and it starts with the NUM
        // parameter.
        assertEquals(1, texts.size());
        assertTrue(texts.get(0).startsWith("7|"), texts.get(0));
        // A report loaded from .jasper refuses a query change with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> tool.replaceQuery("select 1"));
    }

    @Test
    void reportsOnDiskKeepTheirOwnCompiledFileAndRecompileWhenEdited() throws Exception
    {
        Path folder = Files.createDirectories(home.resolve("v1.0"));
        String jrxml = new String(JasperPrintingToolTest.class.getResourceAsStream(REPORT).readAllBytes(), StandardCharsets.UTF_8);
        for (String name : new String[] {"A", "B"})
        {
            // Each copy prefixes NUM with its own name, so a report that reused another's compiled
            // file would print the wrong letter.
            Path report = Files.writeString(folder.resolve(name + ".jrxml"), jrxml.replace("$P{NUM}", "\"" + name + "\" + $P{NUM}"));
            JasperPrintingTool tool = new JasperPrintingTool(null, report.toString());
            tool.addIntegerToParameters("NUM", 1);
            assertTrue(texts(tool.fillReport()).get(0).startsWith(name + "1|"), name);
        }
        File edited = Files.writeString(folder.resolve("A.jrxml"), jrxml.replace("$P{NUM}", "\"C\" + $P{NUM}")).toFile();
        // The edit's time is pushed one second later so it is surely newer than A's compiled file,
        // which makes the tool recompile and print C.
        edited.setLastModified(edited.lastModified() + 1000);
        JasperPrintingTool tool = new JasperPrintingTool(null, edited.getPath());
        tool.addIntegerToParameters("NUM", 1);
        assertTrue(texts(tool.fillReport()).get(0).startsWith("C1|"));
    }

    @Test
    void rejectsUnknownFileTypeAndEmptyParameterName() throws Exception
    {
        // A ".txt" report and an empty parameter name both throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new JasperPrintingTool(null, "report.txt"));
        JasperPrintingTool tool = new JasperPrintingTool(JasperPrintingToolTest.class, REPORT);
        assertThrows(IllegalArgumentException.class, () -> tool.addStringToParameters("", "x"));
    }
}
