package com.talratia.otrf.device;

import com.talratia.otrf.values.CharSequenceNode;
import com.talratia.otrf.values.DataNode;
import com.talratia.otrf.values.FlagValueNode;
import com.talratia.otrf.values.IntValueNode;
import com.talratia.otrf.values.IntegerValueNode;
import com.talratia.otrf.values.RawStringNode;
import com.talratia.otrf.values.ResourceValueNode;
import com.talratia.otrf.values.StringValueNode;
import com.talratia.otrf.values.TextValueNode;
import com.talratia.otrf.values.ValueNode;
import com.talratia.otrf.crypto.ErrorMessages;
import com.talratia.otrf.model.AppModel;
import com.talratia.otrf.model.ModelEntry;
import com.talratia.otrf.model.ModelParserOptions;
import com.talratia.otrf.xml.XmlSerializableNode;
import com.talratia.otrf.error.ProcessingException;
import com.talratia.otrf.arsc.ArscDecoder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * android-aware methods for reading resource table
 */
public final class ResourceTableReader extends BaseHelper{

/**
 * This method serializes an AppModel object to XML and returns a parser over it
 *
 * @param model
 *            A simple model object that contains all the information
 *            needed to create an XML object
 * @return The XMLParser that contains the information of the given model,
 *            or a parser over an empty document if serializing failed
 */
private static XmlPullParser createXmlParser(AppModel model) {
	// The model is written out as XML text and then parsed again, so callers get an ordinary pull
	// parser.
	XmlPullParser parser = null;
	try {
		XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
		StringWriter out = new StringWriter();
		serializer.setOutput(out);
		serializer.startDocument(null, null);

		((XmlSerializableNode)model.getValue()).serializeToXml(serializer, model);

		serializer.endDocument();

		parser = XmlPullParserFactory.newInstance().newPullParser();
		StringReader in = new StringReader(out.toString());
		parser.setInput(in);
	} catch (ProcessingException e) {
		DiagnosticLog.log(ErrorMessages.err_get_xml_value_android.text() + e.toString());
	} catch (IOException e) {
		DiagnosticLog.log(ErrorMessages.err_get_xml_value_io.text() + e.toString());
	} catch (XmlPullParserException e) {
		DiagnosticLog.log(ErrorMessages.err_get_xml_value_xmlparse.text() + e.toString());
	}
	// On failure, a parser over the fallback document is returned instead. The result is null only
	// if creating that parser also fails.
	if (parser == null){
		try {
			parser = XmlPullParserFactory.newInstance().newPullParser();
			StringReader in = new StringReader(ErrorMessages.empty_xml_title.text());
			parser.setInput(in);
		} catch (XmlPullParserException e) {
			DiagnosticLog.log(ErrorMessages.err_get_xml_value_file_creation.text() + e.toString());
		}
	}
	return parser;
}

/**
 * This method is intended for turning an AppModel object that represents a
 * string into an actual string.
 *
 * @param model
 *            A simple model object that holds and represents a string that
 *            needs to be read
 * @return A string that represents the value of the given AppModel object
 */
private static String getValueAsString(AppModel model) {
	String retVal = "";
	ValueNode resValue = model.getValue();
	try {
		// The first matching type wins. If node types extend one another, the more specific type
		// must stay ahead of the broader one.
		if (resValue instanceof StringValueNode){
			retVal = ((StringValueNode)resValue).getStringValue();
		}else if (resValue instanceof TextValueNode){
			retVal = ((TextValueNode)resValue).getText();
		}else if (resValue instanceof RawStringNode){
			retVal = ((RawStringNode)resValue).getStringValue();
		}else if (resValue instanceof DataNode){
			retVal = ((DataNode)resValue).getStringValue();
		}else if (resValue instanceof IntValueNode){
			retVal = Integer.toString(((IntValueNode)resValue).getIntValue());
		}else if (resValue instanceof FlagValueNode){
			retVal = Integer.toString(((FlagValueNode)resValue).getIntValue());
		}else if (resValue instanceof IntegerValueNode){
			retVal = Integer.toString(((IntegerValueNode)resValue).getIntValue());
		}else if (resValue instanceof ResourceValueNode){
			retVal = ((ResourceValueNode)resValue).getDisplayValue();
		}else if (resValue instanceof CharSequenceNode){
			retVal = ((CharSequenceNode)resValue).getDisplayValue();
		}else if (resValue instanceof XmlSerializableNode){
			// Serializable nodes give a fixed placeholder text rather than their XML.
			retVal = ErrorMessages.res_values_xml_serializable.text();
		}else {
			retVal = resValue.toString();
		}
	} catch (ProcessingException e) {
		DiagnosticLog.log(ErrorMessages.err_get_xml_value_android.text() + e.toString());
		// A failure while reading the value gives an empty string, never a partial one.
		retVal = "";
	}
	return retVal;
}

/**
 * Returns the type name of the model of a resource entry.
 * @param model AppModel object to extract information from
 * @return type name of the model as String.
 */
private static String getModelTypeName(AppModel model) {
	// A null model gives null rather than throwing.
	if (model == null){
		return null;
	}
	return model.getTypeSpec().getType().getName();
}

/**
 * Returns the number of entries in a list.
 * @param list List of entries
 * @return Number of entries in the list.
 */
private static int countEntries(List<ModelEntry> list) {
	return list.size();
}

/**
 * Returns the length of an array.
 * @param array array
 * @return length of array.
 */
private static int getArrayLength(Object[] array) {
	// A null array counts as length 0, matching the null that toObjectArray returns for a null
	// entry.
	if (array == null) {
		return 0;
	}
	return array.length;
}

/**
 * Returns specific entry from list of entries.
 * @param list List of entries
 * @param entryNum Number of entry in the list.
 * @return Requested entry.
 */
private static ModelEntry getEntryAt(List<ModelEntry> list, int entryNum) {
	// An index past the end gives null. The index must not be negative, because list.get would
	// throw.
	if (list.size()<= entryNum) {
		return null;
	}
	return list.get(entryNum);
}

/**
 * Parses a stream into an AppModel object.
 * @param arscStream Stream of file.
 * @param filename Name passed on to the parser
 * @return The parsed model, or null on error.
 */
private static AppModel parseModelFromStream(InputStream arscStream, String filename){
	AppModel model = null;
	try {
		model = ResourceTableParser.parseArsc(arscStream, new ModelParserOptions(), filename);
	} catch (Exception e) {
		DiagnosticLog.log(e.getMessage());
	}
	return model;
}

/**
 * Returns specific AppModel object from list of AppModels.
 * @param models List of AppModels
 * @param modelNum index of model in list.
 * @return entry from list.
 */
private static AppModel getModelAt(Object[] models, int modelNum){
	Object model = null;
	// Out of range gives null. The array must not be null, and its elements must be AppModel, or
	// the cast throws.
	if (models.length > modelNum){
		model = models[modelNum];
	}
	return (AppModel)model;
}

/**
 * Getter for value of name attribute of model.
 * @param model AppModel object
 * @return value of name attribute.
 */
private static String getModelName(AppModel model){
	if (model == null){
		return null;
	}
	return model.getName();
}

/**
 * Reads the resource table from a stream
 */
private static List<ModelEntry>  readResourceTable(InputStream is){
	try {
		ArscDecoder.ArscDecodeResult arscDecodeResult = ArscDecoder.decode(is);
		// The value pool is resolved against the table before the entries are taken from it.
		arscDecodeResult.getValuePool().resolve(arscDecodeResult.getResTable());
		return arscDecodeResult.getResTable().getEntries();
	}  catch (ProcessingException e) {
		DiagnosticLog.log(ErrorMessages.err_package_arsc_from_input_stream_problem.text() + e.toString());
	} catch (Exception e) {
		// Any failure is logged and gives null.
		DiagnosticLog.log(ErrorMessages.err_package_general_arsc_from_input_stream_problem.text() + e.toString());
	}
	return null;
}

/**
 * Reads the resource table from a source dir
 */
private static List<ModelEntry>  readResourceTableFromPath(String sourceDir){
	FileInputStream fis = null;
	try {
		File fi = new File(sourceDir);
		fis = new FileInputStream(fi);
	} catch (FileNotFoundException e) {
		// A missing or unreadable file gives null, just as a parse failure does.
		return null;
	}
	if (fis == null) {
		return null;
	}
	try {
		return readResourceTable(fis);
	} finally {
		try {
			fis.close();
		} catch (IOException e) {
		}
	}
}

/**
 * Reads the resource table from byte array
 */
private static List<ModelEntry>  readResourceTableFromBytes(byte[] dataarray){
	// Null or empty input gives null without attempting to decode.
	if (dataarray == null || dataarray.length == 0) {
		return null;
	}
	return readResourceTable(new ByteArrayInputStream(dataarray));
}

/**
 * Returns the models of an entry as an array
 */
private static Object[] toObjectArray(ModelEntry entry) {
	// A null entry gives null, so getModelAt must not be called on the result without checking it.
	if (entry == null){
		return null;
	}
	return entry.getModels().toArray();
}


}
