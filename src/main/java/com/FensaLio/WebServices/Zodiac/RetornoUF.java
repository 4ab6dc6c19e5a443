/*
 * Holds one SOAP reply that carries a VectorUF list, a code, a code-present flag, a message and a
 * status, and maps it to and from ksoap2. The SoapObject constructor copies each child that is
 * present into its field, and children that are absent leave the field at null, 0 or false. ksoap2
 * serializes the object by index from 0 to getPropertyCount()-1, using getProperty for each value
 * and getPropertyInfo for its name and type, so their case numbers must stay aligned.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoUF implements KvmSerializable { 

    public VectorUF listaUF;

    public int codigo;

    public boolean codigoSpecified;

    public String mensagem;

    public String status;

    public RetornoUF()
    {
    }

    /**
     * A null argument leaves the object empty. Each field checks hasProperty before it reads, so a
     * reply without Status, for example, keeps status null.
     */
    public RetornoUF(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("ListaUF"))
        {
            // ListaUF is cast to a nested SoapObject, and the VectorUF constructor parses its
            // entries.
            SoapObject property = (SoapObject) soapObject.getProperty("ListaUF");
            listaUF = new VectorUF(property);
        }
        if (soapObject.hasProperty("Codigo"))
        {
            Object obj = soapObject.getProperty("Codigo");
            // A SoapPrimitive with text "3" yields codigo 3. Non-numeric text makes
            // Integer.parseInt throw NumberFormatException, and a null value skips both branches.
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
            // Boolean.parseBoolean treats only "true", in any letter case, as true.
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
        // The slot order here is ListaUF, Codigo, CodigoSpecified, Mensagem, Status, and it must
        // match getPropertyInfo. Any other index returns null.
        switch(index){
            case 0:
                return listaUF;
            case 1:
                return codigo;
            case 2:
                return codigoSpecified;
            case 3:
                return mensagem;
            case 4:
                return status;
        }
        return null;
    }

    /**
     * This count must stay equal to the five slots in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 5;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) 
    {
        switch(index)
        {
            case 0:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "ListaUF";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Codigo";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CodigoSpecified";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Mensagem";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Status";
                break;
            default:break;
        }
    }

    public void setInnerText(String s)
    {
    }

    /**
     * Incoming values are ignored, so fields change only through the SoapObject constructor or by
     * direct assignment.
     */
    @Override
    public void setProperty(int index, Object value) {    
    }

}
