/*
 * Holds one record of fifteen values read from a ksoap2 SoapObject and hands them back to ksoap2
 * by position for serialization. The SoapObject constructor copies each property it finds by its
 * exact wire name into a field, and leaves any missing property at its Java default. getProperty,
 * getPropertyInfo and getPropertyCount describe the same fifteen slots, numbered 0 to 14, so the
 * three must stay in step. The boolean fields ending in Specified are read as separate properties
 * next to their value fields.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class UsuarioCartaoCPF implements KvmSerializable
{
	public String cPFAntigo;
	public String cPFNovo;
	public String cartaoAntigo;
	public String cartaoNovo;
	public int codigoPrograma;
	/**
	 * Filled only from the CodigoProgramaSpecified property. The constructor never derives it from
	 * whether CodigoPrograma was present, so the two can disagree.
	 */
	public boolean codigoProgramaSpecified;
	public String dataInclusao;
	public boolean dataInclusaoSpecified;
	public String dataProcessamento;
	public boolean dataProcessamentoSpecified;
	public int iD;
	public boolean iDSpecified;
	public int idCartao;
	public boolean idCartaoSpecified;
	public String sta;
	
	/**
	 * Leaves every string null, every int 0 and every boolean false, the same state the SoapObject
	 * constructor keeps for absent properties.
	 */
	public UsuarioCartaoCPF(){};
	
	/**
	 * A null argument returns at once and gives the same default-valued object as the no-arg
	 * constructor. Each block checks hasProperty first, so a missing property leaves its field
	 * untouched rather than setting it to null.
	 */
	public UsuarioCartaoCPF(SoapObject inObj)
	{
		if (inObj == null)
			return;
		if(inObj.hasProperty("CPFAntigo"))
		{
			Object obj = inObj.getProperty("CPFAntigo");
			// getClass().equals matches SoapPrimitive exactly, not subclasses, and the value is
			// taken from the primitive's text form.
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.cPFAntigo = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.cPFAntigo = (String) obj;
			}
		}
		if(inObj.hasProperty("CPFNovo"))
		{
			Object obj = inObj.getProperty("CPFNovo");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.cPFNovo = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.cPFNovo = (String) obj;
			}
		}
		if(inObj.hasProperty("CartaoAntigo"))
		{
			Object obj = inObj.getProperty("CartaoAntigo");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.cartaoAntigo = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.cartaoAntigo = (String) obj;
			}
		}
		if(inObj.hasProperty("CartaoNovo"))
		{
			Object obj = inObj.getProperty("CartaoNovo");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.cartaoNovo = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.cartaoNovo = (String) obj;
			}
		}
		if(inObj.hasProperty("CodigoPrograma"))
		{
			Object obj = inObj.getProperty("CodigoPrograma");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				// Integer.parseInt throws NumberFormatException for text such as "12a" or a value
				// beyond the int range. That exception leaves the constructor, so no object is
				// produced.
				this.codigoPrograma = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				// Casting an Object to int goes through Integer and then unboxes it.
				this.codigoPrograma = (int) obj;
			}
		}
		if(inObj.hasProperty("CodigoProgramaSpecified"))
		{
			Object obj = inObj.getProperty("CodigoProgramaSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				// Boolean.parseBoolean gives true only for "true" in any letter case. Text such as
				// "1" or an empty string gives false.
				this.codigoProgramaSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.codigoProgramaSpecified = (boolean) obj;
			}
		}
		if(inObj.hasProperty("DataInclusao"))
		{
			Object obj = inObj.getProperty("DataInclusao");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				// The date is kept as the raw text sent by the service. No parsing or format check
				// is done here.
				this.dataInclusao = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.dataInclusao = (String) obj;
			}
		}
		if(inObj.hasProperty("DataInclusaoSpecified"))
		{
			Object obj = inObj.getProperty("DataInclusaoSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.dataInclusaoSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.dataInclusaoSpecified = (boolean) obj;
			}
		}
		if(inObj.hasProperty("DataProcessamento"))
		{
			Object obj = inObj.getProperty("DataProcessamento");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.dataProcessamento = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.dataProcessamento = (String) obj;
			}
		}
		if(inObj.hasProperty("DataProcessamentoSpecified"))
		{
			Object obj = inObj.getProperty("DataProcessamentoSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.dataProcessamentoSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.dataProcessamentoSpecified = (boolean) obj;
			}
		}
		if(inObj.hasProperty("ID"))
		{
			Object obj = inObj.getProperty("ID");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.iD = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				this.iD = (int) obj;
			}
		}
		if(inObj.hasProperty("IDSpecified"))
		{
			Object obj = inObj.getProperty("IDSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.iDSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.iDSpecified = (boolean) obj;
			}
		}
		if(inObj.hasProperty("IdCartao"))
		{
			Object obj = inObj.getProperty("IdCartao");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.idCartao = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				this.idCartao = (int) obj;
			}
		}
		if(inObj.hasProperty("IdCartaoSpecified"))
		{
			Object obj = inObj.getProperty("IdCartaoSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.idCartaoSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.idCartaoSpecified = (boolean) obj;
			}
		}
		if(inObj.hasProperty("Sta"))
		{
			Object obj = inObj.getProperty("Sta");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				this.sta = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.sta = (String) obj;
			}
		}
	}
	/**
	 * Slot order here must match getPropertyInfo, because ksoap2 pairs the value at an index with
	 * the name and type given for that index. The int and boolean fields are returned boxed, and
	 * an index outside 0 to 14 returns null.
	 */
	@Override
	public Object getProperty(int arg0) {
		switch(arg0){
		case 0:
			return cPFAntigo;
		case 1:
			return cPFNovo;
		case 2:
			return cartaoAntigo;
		case 3:
			return cartaoNovo;
		case 4:
			return codigoPrograma;
		case 5:
			return codigoProgramaSpecified;
		case 6:
			return dataInclusao;
		case 7:
			return dataInclusaoSpecified;
		case 8:
			return dataProcessamento;
		case 9:
			return dataProcessamentoSpecified;
		case 10:
			return iD;
		case 11:
			return iDSpecified;
		case 12:
			return idCartao;
		case 13:
			return idCartaoSpecified;
		case 14:
			return sta;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of slots handled in getProperty and getPropertyInfo. For example,
		// adding a sixteenth field needs 16 here plus a case 15 in both methods.
		return 15;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch(index)
		{
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CPFAntigo";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CPFNovo";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CartaoAntigo";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CartaoNovo";
			break;
		case 4:
			// INTEGER_CLASS matches the int returned by getProperty for slot 4. The same pairing
			// holds for slots 10 and 12.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CodigoPrograma";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CodigoProgramaSpecified";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DataInclusao";
			break;
		case 7:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DataInclusaoSpecified";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DataProcessamento";
			break;
		case 9:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DataProcessamentoSpecified";
			break;
		case 10:
			info.type = PropertyInfo.INTEGER_CLASS;
			// These names must match the keys read by the constructor letter for letter, including
			// the upper-case "ID".
			info.name = "ID";
			break;
		case 11:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IDSpecified";
			break;
		case 12:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "IdCartao";
			break;
		case 13:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IdCartaoSpecified";
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Sta";
			break;
		default:
			break;
		}
	}
	@Override
	public void setProperty(int arg0, Object arg1) {	
	}
	public String getInnerText() {
		return null;
	}
	public void setInnerText(String s) {
	}
}
