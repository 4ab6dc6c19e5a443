/*
 * Holds one record of four values, filled from a ksoap2 SoapObject and handed back to the ksoap2
 * serializer by index. The constructor copies each element that is present, converting text to int
 * or boolean. Absent or unrecognised elements are left at their defaults. getPropertyCount,
 * getProperty and getPropertyInfo must agree on the index order LoginAcesso, Nivel,
 * NivelSpecified, Nome, numbered 0 to 3.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("all")
public class ForcaVendas  implements KvmSerializable  {
    public String loginAcesso;
    public int nivel;
    public boolean nivelSpecified;
    public String nome;

    public ForcaVendas()  {
    }

    public ForcaVendas(SoapObject soapObject) {
        // A null SoapObject leaves loginAcesso and nome null, nivel 0 and nivelSpecified false.
        if (soapObject == null)
            return;
        if(soapObject.hasProperty("LoginAcesso"))
        {
            Object obj = soapObject.getProperty("LoginAcesso");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                loginAcesso = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 loginAcesso = (String)obj;
            }
        }
        if(soapObject.hasProperty("Nivel"))
        {
            Object obj = soapObject.getProperty("Nivel");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                // Integer.parseInt turns "3" into 3. Non-numeric text throws NumberFormatException
                // out of the constructor.
                nivel = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                 nivel = (Integer)obj;
            }
        }
        if(soapObject.hasProperty("NivelSpecified"))
        {
            Object obj = soapObject.getProperty("NivelSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                // Only "true", in any letter case, gives true; "1" or "yes" gives false.
                nivelSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                 nivelSpecified = (Boolean)obj;
            }
        }
        if(soapObject.hasProperty("Nome"))
        {
            Object obj = soapObject.getProperty("Nome");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                nome = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 nome = (String)obj;
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        switch(propertyIndex){
            case 0:
            {
                return loginAcesso;
            }
            case 1:
            {
                return nivel;
            }
            case 2:
            {
                return nivelSpecified;
            }
            case 3:
            {
                return nome;
            }
            }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the four cases handled in getProperty and getPropertyInfo.
        return 4;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        switch(propertyIndex){
        case 0:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "LoginAcesso";
            break;
        }
        case 1:
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name =  "Nivel";
            break;
        }
        case 2:
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name =  "NivelSpecified";
            break;
        }
        case 3:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Nome";
            break;
        }
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    public String getInnerText() {
        return null;
    }

    public void setInnerText(String s) {
    }
}
