/*
 * Maps one product line of a transaction between ksoap2 SOAP objects and plain Java fields. The
 * SoapObject constructor reads each known property by its wire name. It accepts either a
 * SoapPrimitive, whose text is parsed into the field's type, or a value already held as a Java
 * object, and it builds the nested CompraTransacao from its own SoapObject. For sending,
 * getPropertyCount, getPropertyInfo and getProperty describe the same 27 fields by index, so
 * ksoap2 can walk indices 0 to 26 and pair each element name and type with its value. Those three
 * index-based methods must stay aligned with one another.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so ksoap2 can write an instance as a complex SOAP element. Each
 * numeric field, and dataReceita, has a companion boolean ...Specified field that travels as its
 * own element beside the value.
 */
public class ProdutoTransacao implements KvmSerializable
{
	
	
    /**
	 * Construtor vazio
	 */
	public ProdutoTransacao()
    {
    }

    /**
	 * Construtor utilizado para deserializar um SoapObject
	 */
	public ProdutoTransacao (SoapObject soapObject)
    {
    	// A null source returns at once, leaving every field at its Java default: null strings,
    	// zero numbers, false flags and a null compra.
    	if (soapObject == null)
    		return;
    	// A property absent from the response is skipped, so its field keeps its default rather
    	// than being cleared.
    	if (soapObject.hasProperty("Apresentacao"))
    	{
    		// getProperty by name returns the raw stored object, which here is either a
    		// SoapPrimitive holding text or an already converted Java value.
    		Object obj = soapObject.getProperty("Apresentacao");
            // This is an exact class comparison, not instanceof, so only a plain SoapPrimitive
            // takes the text path. Any other type that is not a String falls through and leaves
            // apresentacao unset.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // The primitive's toString gives its text content, which is stored unchanged, with
                // no trimming.
                apresentacao = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                // Covers a property already stored as a Java String instead of a SoapPrimitive.
                // Any other object type is ignored without an error.
                apresentacao = (String)obj;
            }
    	}
    	if (soapObject.hasProperty("Codigo"))
    	{
    		Object obj = soapObject.getProperty("Codigo");
            // Same two-way check as for strings, but the text path parses the value and the object
            // path accepts a Number.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // Text such as 42 becomes codigo 42. Text that is not a base-10 int, such as 42.0,
                // throws NumberFormatException out of the constructor, and no object is produced.
                codigo = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                codigo = (int)obj;
            }
    	}
    	if (soapObject.hasProperty("CodigoSpecified"))
    	{
    		Object obj = soapObject.getProperty("CodigoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // Boolean.parseBoolean gives true only for the text true in any letter case.
                // Values such as 1 or yes become false without an error.
                codigoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                // A Boolean already in the map is unboxed directly.
                codigoSpecified = (boolean)obj;
            }
    	}
    	// Compra is a nested complex element, so it is handled differently from every other
    	// property below.
    	if (soapObject.hasProperty("Compra"))
    	{
    		// The value is taken as a SoapObject and passed whole to CompraTransacao's own
    		// deserializing constructor. A value of any other type makes this cast throw
    		// ClassCastException.
    		SoapObject j = (SoapObject)soapObject.getProperty("Compra");
    		compra = new CompraTransacao(j);
    	}
    	// Rule text is kept as a plain string, with no interpretation here.
    	if (soapObject.hasProperty("CondicaoProdutoRegra"))
    	{
    		Object obj = soapObject.getProperty("CondicaoProdutoRegra");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                condicaoProdutoRegra = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                condicaoProdutoRegra = (String)obj;
            }
    	}
    	if (soapObject.hasProperty("Copay"))
    	{
    		Object obj = soapObject.getProperty("Copay");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // Double.parseDouble expects a dot as the decimal separator, so 12.50 becomes
                // 12.5, while 12,50 throws NumberFormatException.
                copay = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                copay = (double)obj;
            }
    	}
    	// Read independently of Copay, so the flag and the value can disagree. Nothing here ties
    	// copaySpecified to whether Copay was present.
    	if (soapObject.hasProperty("CopaySpecified"))
    	{
    		Object obj = soapObject.getProperty("CopaySpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                copaySpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                copaySpecified = (boolean)obj;
            }
    	}
    	if (soapObject.hasProperty("CroCrm"))
    	{
    		Object obj = soapObject.getProperty("CroCrm");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                croCrm = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                croCrm = (String)obj;
            }
    	}
    	if (soapObject.hasProperty("DataReceita"))
    	{
    		Object obj = soapObject.getProperty("DataReceita");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // DataReceita is kept as raw text with no date parsing, so its format is whatever
                // the service sends.
                dataReceita = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                dataReceita = (String)obj;
            }
    	}
    	if (soapObject.hasProperty("DataReceitaSpecified"))
    	{
    		Object obj = soapObject.getProperty("DataReceitaSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                dataReceitaSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                dataReceitaSpecified = (boolean)obj;
            }
    	}
    	if (soapObject.hasProperty("DescontoAplicado"))
    	{
    		Object obj = soapObject.getProperty("DescontoAplicado");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                descontoAplicado = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                descontoAplicado = (double)obj;
            }
    	}
    	if (soapObject.hasProperty("DescontoAplicadoSpecified"))
    	{
    		Object obj = soapObject.getProperty("DescontoAplicadoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                descontoAplicadoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                descontoAplicadoSpecified = (boolean)obj;
            }
    	}
    	if (soapObject.hasProperty("Descricao"))
    	{
    		Object obj = soapObject.getProperty("Descricao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                descricao = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                descricao = (String)obj;
            }
    	}
    	// The wire name MSGerro maps to the field mSGerro. Each field name in this class is its
    	// wire name with the first letter lowered, for example PMC to pMC.
    	if (soapObject.hasProperty("MSGerro"))
    	{
    		Object obj = soapObject.getProperty("MSGerro");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                mSGerro = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                mSGerro = (String)obj;
            }
    	}
    	if (soapObject.hasProperty("Msg"))
    	{
    		Object obj = soapObject.getProperty("Msg");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                msg = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                msg = (String)obj;
            }
    	}
    	if (soapObject.hasProperty("Observacao"))
    	{
    		Object obj = soapObject.getProperty("Observacao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                observacao = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                observacao = (String)obj;
            }
    	}
    	if (soapObject.hasProperty("PMC"))
    	{
    		Object obj = soapObject.getProperty("PMC");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // A missing or unparsable PMC cannot be told from 0.0 by the field alone;
                // pMCSpecified is read separately for that.
                pMC = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                pMC = (double)obj;
            }
    	}
    	if (soapObject.hasProperty("PMCSpecified"))
    	{
    		Object obj = soapObject.getProperty("PMCSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                pMCSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                pMCSpecified = (boolean)obj;
            }
    	}
    	if (soapObject.hasProperty("PrecoVenda"))
    	{
    		Object obj = soapObject.getProperty("PrecoVenda");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                precoVenda = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                precoVenda = (double)obj;
            }
    	}
    	if (soapObject.hasProperty("PrecoVendaSpecified"))
    	{
    		Object obj = soapObject.getProperty("PrecoVendaSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                precoVendaSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                precoVendaSpecified = (boolean)obj;
            }
    	}
    	if (soapObject.hasProperty("QtdeVendida"))
    	{
    		Object obj = soapObject.getProperty("QtdeVendida");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // Quantity is parsed as a double, so fractional quantities such as 1.5 are
                // accepted.
                qtdeVendida = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                qtdeVendida = (double)obj;
            }
    	}
    	if (soapObject.hasProperty("QtdeVendidaSpecified"))
    	{
    		Object obj = soapObject.getProperty("QtdeVendidaSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                qtdeVendidaSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                qtdeVendidaSpecified = (boolean)obj;
            }
    	}
    	if (soapObject.hasProperty("TipoTransacao"))
    	{
    		Object obj = soapObject.getProperty("TipoTransacao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // The transaction type is stored as free text; no set of allowed values is
                // checked.
                tipoTransacao = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                tipoTransacao = (String)obj;
            }
    	}
    	if (soapObject.hasProperty("Total"))
    	{
    		Object obj = soapObject.getProperty("Total");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                total = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                total = (double)obj;
            }
    	}
    	if (soapObject.hasProperty("TotalSpecified"))
    	{
    		Object obj = soapObject.getProperty("TotalSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                totalSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                totalSpecified = (boolean)obj;
            }
    	}
    	if (soapObject.hasProperty("ValorPago"))
    	{
    		Object obj = soapObject.getProperty("ValorPago");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                valorPago = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                valorPago = (double)obj;
            }
    	}
    	if (soapObject.hasProperty("ValorPagoSpecified"))
    	{
    		Object obj = soapObject.getProperty("ValorPagoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // Last property read. Each block writes only its own field, so the order of the
                // blocks has no effect on the result.
                valorPagoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                valorPagoSpecified = (boolean)obj;
            }
    	}
    }
	/**
	 * Apresentação do material
	 */
	public String apresentacao ;
	/**
	 * Codigo do Produto
	 */
	public int codigo ;
	/**
	 * Companion flag for codigo, read from CodigoSpecified and sent at index 2. Because codigo is
	 * an int that defaults to 0, the value alone cannot show whether a code was given.
	 */
	public boolean codigoSpecified ;
	/**
	 * Compra (CompraTransacao)
	 */
	public CompraTransacao compra ;
	/**
	 * Condição do produto
	 */
	public String condicaoProdutoRegra ;
	/**
	 * Valor Copay
	 */
	public double copay ;
	/**
	 * Flag for copay, sent at index 6. It is set only from CopaySpecified, never from the presence
	 * of Copay.
	 */
	public boolean copaySpecified ;
	/**
	 * CRO ou CRM
	 */
	public String croCrm ;
	/**
	 * Data da receita
	 */
	public String dataReceita ;
	/**
	 * Flag for the string dataReceita, sent at index 9, even though dataReceita can already be
	 * null when absent.
	 */
	public boolean dataReceitaSpecified ;
	/**
	 * Desconto Aplicado
	 */
	public double descontoAplicado ;
	/**
	 * Flag for descontoAplicado, sent at index 11.
	 */
	public boolean descontoAplicadoSpecified ;
	/**
	 * Descrição
	 */
	public String descricao ;
	/**
	 * Mensagem de Erro
	 */
	public String mSGerro ;
	/**
	 * Mensagem
	 */
	public String msg ;
	/**
	 * Observação
	 */
	public String observacao ;
	/**
	 * Valor PMC
	 */
	public double pMC ;
	/**
	 * Flag for pMC, sent at index 17.
	 */
	public boolean pMCSpecified ;
	/**
	 * Preço de venda
	 */
	public double precoVenda ;
	/**
	 * Flag for precoVenda, sent at index 19.
	 */
	public boolean precoVendaSpecified ;
	/**
	 * Quantidade vendida
	 */
	public double qtdeVendida ;
	/**
	 * Flag for qtdeVendida, sent at index 21.
	 */
	public boolean qtdeVendidaSpecified ;
	/**
	 * Tipo de transação
	 */
	public String tipoTransacao ;
	/**
	 * Preço total
	 */
	public double total ;
	/**
	 * Flag for total, sent at index 24.
	 */
	public boolean totalSpecified ;
	/**
	 * Valor pago
	 */
	public double valorPago ;
	/**
	 * Flag for valorPago, sent at index 26, the last index reported by getPropertyCount.
	 */
	public boolean valorPagoSpecified ;


    // Métodos necessários para ser derivado de KvmSerializable
    // IGNORAR
    
	@Override
	public Object getProperty(int propertyIndex) 
    {
		// Stays null for any index outside 0 to 26, so an out-of-range request returns null rather
		// than throwing.
		Object propertyToReturn = null;
	   	// Each case index must name the same field as the same index in getPropertyInfo, or ksoap2
	   	// would write a value under the wrong element name.
	   	switch (propertyIndex)
	   	{
	   		case 0:
		   		propertyToReturn = this.apresentacao;
		   		break;
	   		case 1:
		   		// Primitive fields are autoboxed here, so codigo comes back as an Integer, the
		   		// amounts as Double and the flags as Boolean.
		   		propertyToReturn = this.codigo;
		   		break;
	   		case 2:
		   		propertyToReturn = this.codigoSpecified;
		   		break;
	   		case 3:
		   		// Returns the nested CompraTransacao itself, which ksoap2 then writes as a child
		   		// element. A null compra yields null.
		   		propertyToReturn = this.compra;
		   		break;
	   		case 4:
		   		propertyToReturn = this.condicaoProdutoRegra;
		   		break;
	   		case 5:
		   		propertyToReturn = this.copay;
		   		break;
	   		case 6:
		   		propertyToReturn = this.copaySpecified;
		   		break;
	   		case 7:
		   		propertyToReturn = this.croCrm;
		   		break;
	   		case 8:
		   		propertyToReturn = this.dataReceita;
		   		break;
	   		case 9:
		   		propertyToReturn = this.dataReceitaSpecified;
		   		break;
	   		case 10:
		   		propertyToReturn = this.descontoAplicado;
		   		break;
	   		case 11:
		   		propertyToReturn = this.descontoAplicadoSpecified;
		   		break;
	   		case 12:
		   		propertyToReturn = this.descricao;
		   		break;
	   		case 13:
		   		propertyToReturn = this.mSGerro;
		   		break;
	   		case 14:
		   		propertyToReturn = this.msg;
		   		break;
	   		case 15:
		   		propertyToReturn = this.observacao;
		   		break;
	   		case 16:
		   		propertyToReturn = this.pMC;
		   		break;
	   		case 17:
		   		propertyToReturn = this.pMCSpecified;
		   		break;
	   		case 18:
		   		propertyToReturn = this.precoVenda;
		   		break;
	   		case 19:
		   		propertyToReturn = this.precoVendaSpecified;
		   		break;
	   		case 20:
		   		propertyToReturn = this.qtdeVendida;
		   		break;
	   		case 21:
		   		propertyToReturn = this.qtdeVendidaSpecified;
		   		break;
	   		case 22:
		   		propertyToReturn = this.tipoTransacao;
		   		break;
	   		case 23:
		   		propertyToReturn = this.total;
		   		break;
	   		case 24:
		   		propertyToReturn = this.totalSpecified;
		   		break;
	   		case 25:
		   		propertyToReturn = this.valorPago;
		   		break;
	   		case 26:
		   		propertyToReturn = this.valorPagoSpecified;
		   		break;
	   		default:
	   			break;
	   	}
		return propertyToReturn;
	}

	@Override
	public int getPropertyCount() 
	{
		// Must equal the number of cases handled in getProperty and getPropertyInfo, since ksoap2
		// asks for indices 0 through this count minus 1.
		return 27;
	}

	/**
	 * Fills the caller's PropertyInfo in place with the element name and Java type for one index.
	 * The properties table is not read.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) 
	{
    	switch(propertyIndex)
    	{
    		case 0:
    			// Strings use ksoap2's STRING_CLASS constant, codigo uses INTEGER_CLASS and each
    			// flag uses BOOLEAN_CLASS.
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "Apresentacao";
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
    			// The class itself is given as the type, so Compra is described as a nested
    			// complex object rather than a primitive.
    			info.type = CompraTransacao.class;
    			info.name = "Compra";
    			break;
    		case 4:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "CondicaoProdutoRegra";
    			break;
    		case 5:
    			// Each double field is declared with Double.class, matching the boxed Double that
    			// getProperty returns.
    			info.type = Double.class;
    			info.name = "Copay";
    			break;
    		case 6:
    			info.type = PropertyInfo.BOOLEAN_CLASS;
    			info.name = "CopaySpecified";
    			break;
    		case 7:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "CroCrm";
    			break;
    		case 8:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "DataReceita";
    			break;
    		case 9:
    			info.type = PropertyInfo.BOOLEAN_CLASS;
    			info.name = "DataReceitaSpecified";
    			break;
    		case 10:
    			info.type = Double.class;
    			info.name = "DescontoAplicado";
    			break;
    		case 11:
    			info.type = PropertyInfo.BOOLEAN_CLASS;
    			info.name = "DescontoAplicadoSpecified";
    			break;
    		case 12:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "Descricao";
    			break;
    		case 13:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "MSGerro";
    			break;
    		case 14:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "Msg";
    			break;
    		case 15:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "Observacao";
    			break;
    		case 16:
    			info.type = Double.class;
    			info.name = "PMC";
    			break;
    		case 17:
    			info.type = PropertyInfo.BOOLEAN_CLASS;
    			info.name = "PMCSpecified";
    			break;
    		case 18:
    			info.type = Double.class;
    			info.name = "PrecoVenda";
    			break;
    		case 19:
    			info.type = PropertyInfo.BOOLEAN_CLASS;
    			info.name = "PrecoVendaSpecified";
    			break;
    		case 20:
    			info.type = Double.class;
    			info.name = "QtdeVendida";
    			break;
    		case 21:
    			info.type = PropertyInfo.BOOLEAN_CLASS;
    			info.name = "QtdeVendidaSpecified";
    			break;
    		case 22:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "TipoTransacao";
    			break;
    		case 23:
    			info.type = Double.class;
    			info.name = "Total";
    			break;
    		case 24:
    			info.type = PropertyInfo.BOOLEAN_CLASS;
    			info.name = "TotalSpecified";
    			break;
    		case 25:
    			info.type = Double.class;
    			info.name = "ValorPago";
    			break;
    		case 26:
    			info.type = PropertyInfo.BOOLEAN_CLASS;
    			info.name = "ValorPagoSpecified";
    			break;
    		// An out-of-range index leaves info unchanged, so its name and type stay whatever the
    		// caller had set.
    		default:
    			break;
    	}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) 
	{
		
	}

	public void setInnerText(String s)
	{
		
	}
	
	public String getInnerText()
	{
		return null;
	}    

}
