/*
 * Holds one SOAP reply that carries a VectorCompra list, a first message and status pair, and then
 * a code, a code-present flag, a message and a status, mapping all of them to and from ksoap2. The
 * SoapObject constructor fills each field from the child with the matching name, and fields whose
 * child is absent keep their defaults. For serialization, getPropertyCount, getProperty and
 * getPropertyInfo describe the same seven slots by index, and ksoap2 reads them together for each
 * index from 0 to 6.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoTransacoes implements KvmSerializable { 

    public VectorCompra listaCompras;

    public String mensagem1;

    public String status1;

    public int codigo;

    public boolean codigoSpecified;

    public String mensagem;

    public String status;

    public RetornoTransacoes()
    {
    }

    /**
     * A null argument returns right away and leaves every field at null, 0 or false. Each child is
     * looked up by its exact name. The parse order does not matter because each field depends only
     * on its own child.
     */
    public RetornoTransacoes(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("ListaCompras"))
        {
            // The list child must be a nested SoapObject for this cast to succeed, and the
            // VectorCompra constructor then converts its items.
            SoapObject property = (SoapObject) soapObject.getProperty("ListaCompras");
            listaCompras = new VectorCompra(property);
        }
        if (soapObject.hasProperty("Mensagem1"))
        {
            Object obj = soapObject.getProperty("Mensagem1");
            // An exact-class match on SoapPrimitive means its text becomes the string. A plain
            // String value is taken as is, and any other type leaves mensagem1 null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                mensagem1 = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                mensagem1 = (String)obj; }
        }
        if (soapObject.hasProperty("Status1"))
        {
            Object obj = soapObject.getProperty("Status1");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                status1 = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                status1 = (String)obj; }
        }
        if (soapObject.hasProperty("Codigo"))
        {
            Object obj = soapObject.getProperty("Codigo");
            // The text of a SoapPrimitive is parsed as a decimal int, so "7" becomes 7. Text that
            // is empty or not a number makes Integer.parseInt throw NumberFormatException.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                codigo = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                codigo = (Integer)obj; }
        }
        if (soapObject.hasProperty("CodigoSpecified"))
        {
            Object obj = soapObject.getProperty("CodigoSpecified");
            // Only the text "true", in any letter case, sets the flag. Any other text, such as
            // "false" or "1", leaves it false.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                codigoSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                codigoSpecified = (Boolean)obj; }
        }
        if (soapObject.hasProperty("Mensagem"))
        {
            Object obj = soapObject.getProperty("Mensagem");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                mensagem = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                mensagem = (String)obj; }
        }
        if (soapObject.hasProperty("Status"))
        {
            Object obj = soapObject.getProperty("Status");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                status = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                status = (String)obj; }
        }
    }

    public String getInnerText() {
        return null;
    }

    @Override
    public Object getProperty(int index) {
        // Slots 3 and 4 return codigo and codigoSpecified boxed as Integer and Boolean. Each index
        // must point to the same field that getPropertyInfo names for it, so that the wire names
        // line up with the values.
        switch(index){
            case 0:
                return listaCompras;
            case 1:
                return mensagem1;
            case 2:
                return status1;
            case 3:
                return codigo;
            case 4:
                return codigoSpecified;
            case 5:
                return mensagem;
            case 6:
                return status;
        }
        return null;
    }

    /**
     * This count must equal the seven cases handled by getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 7;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) 
    {
        switch(index)
        {
            // VECTOR_CLASS tells ksoap2 that ListaCompras is a list property and not a single
            // value.
            case 0:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "ListaCompras";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Mensagem1";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Status1";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Codigo";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CodigoSpecified";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Mensagem";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Status";
                break;
            // An index with no case leaves info unchanged.
            default:break;
        }
    }

    public void setInnerText(String s)
    {
    }

    /**
     * Values passed in are discarded, so incoming data reaches this type only through the
     * SoapObject constructor.
     */
    @Override
    public void setProperty(int index, Object value) {    
    }

}
