/*
 * Html.TagHandler that also gives handlers each tag's attributes. When Html.fromHtml reaches the
 * html tag, handleTag swaps the XMLReader's ContentHandler for this object. From then on, every
 * SAX event is first forwarded to the original handler, so the system spans are still built. Start
 * and end tags are also passed to the TagHandler with the output Editable, and with the attributes
 * on start.
 */
package com.fentavo.texthtml;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * 让 Html.fromHtml 的标签处理能拿到标签属性：解析到 html 标签时接管 XMLReader 的 ContentHandler，
 * 每个标签先交给系统处理，再交给 TagHandler
 */
public class HtmlTagHandler implements Html.TagHandler, ContentHandler {

    public interface TagHandler {
        void handleTag(boolean opening, String tag, Editable output, Attributes attributes);
    }

    private final TagHandler handler;
    private ContentHandler wrapped;
    private Editable text;

    public HtmlTagHandler(TagHandler handler) {
        this.handler = handler;
    }

    /**
     * html 需以 &lt;html&gt; 开头，否则 handler 收不到任何标签
     */
    public static Spanned fromHtml(String html, Html.ImageGetter imageGetter, TagHandler handler) {
        // FROM_HTML_MODE_LEGACY requires API 24 or higher.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, new HtmlTagHandler(handler));
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The null check makes the swap happen only once. Later unknown tags reach this method
        // again through the wrapped handler and are ignored here, so this object never wraps
        // itself.
        if (wrapped == null && opening && "html".equalsIgnoreCase(tag)) {
            text = output;
            wrapped = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        // The wrapped handler runs first, so when the TagHandler sees the tag, the system has
        // already applied its own spans at the current end of text.
        wrapped.startElement(uri, localName, qName, atts);
        handler.handleTag(true, localName, text, atts);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        wrapped.endElement(uri, localName, qName);
        // End tags carry no attributes in SAX, so the handler always gets null here.
        handler.handleTag(false, localName, text, null);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        // Every remaining ContentHandler method only forwards to wrapped, which is always set
        // before the reader sends events to this object.
        wrapped.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        wrapped.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        wrapped.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        wrapped.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        wrapped.endPrefixMapping(prefix);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        wrapped.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        wrapped.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        wrapped.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        wrapped.skippedEntity(name);
    }
}
