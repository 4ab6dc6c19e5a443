/*
 * Maps a single patient record from a SOAP response onto public fields and reports them back to
 * ksoap2 through KvmSerializable. The SoapObject constructor reads each known element by name,
 * converts text to String, boolean or int, and wraps the RespostasBeneficiario element in a
 * VectorRespostaRetorno. getProperty and getPropertyInfo share one index scheme from 0 to 26,
 * whose order differs from the field declarations, and getPropertyCount returns 27 to match it.
 * setProperty ignores its input, so the constructor is the only place the fields get values.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoPaciente implements KvmSerializable
{
		/**
		 * Read from the CodigoAcesso element and exposed at index 21, after all the address and
		 * contact fields.
		 */
		public String codigoAcesso;
	/**
	* Autoriza Contato
	*/
		public String autorizaContato;
		public String nome;
		public String sexo;
		public String cpf;
		public String email;
		public String telefone;
		public String telefoneComercial;
		public String celular;
		public String endereco;
		public String bairro;
		public String cidade;
		public String uf;
		public String cep;
		public String complemento;
		public String cartao;
		public String tipoEndereco;
		public String dtNasc;
		/**
		 * Set from the DtNascSpecified element, not derived from whether DtNasc was present; stays
		 * false when that element is absent.
		 */
		public boolean dtNascSpecified;
		/**
		 * Built from the RespostasBeneficiario child object; stays null when that element is
		 * missing.
		 */
		public VectorRespostaRetorno respostasBeneficiario;
		public String dataCadastro;
		public boolean dataCadastroSpecified;
		/**
		 * Held as plain text here, unlike the vector of medications in RetornoMedicamentos, and
		 * reported to ksoap2 as STRING_CLASS at index 14.
		 */
		public String medicamentos;
		/**
		 * Defaults to 0 when the Codigo element is absent. codigoSpecified is read from its own
		 * element and is not set by reading this one.
		 */
		public int codigo;
		public boolean codigoSpecified;
		public String mensagem;
	/**
	* status do retorno
	*/
		public String status;

		/**
		 * Leaves every field at its default: strings and the vector null, flags false, codigo 0.
		 */
		public RetornoPaciente(){

	}
	/**
	 * Each element is looked up by its exact name and read only if present, so absent elements
	 * leave their fields at the defaults. Text values are accepted either as SoapPrimitive or as
	 * String; any other type is skipped without error. Each block writes only its own field, so
	 * the order of the blocks does not change the result.
	 */
	public RetornoPaciente(SoapObject soapObject)
    {
        // A null response returns an object with all fields at their defaults.
        if (soapObject == null) return;
        if (soapObject.hasProperty("AutorizaContato"))
        {
            Object obj = soapObject.getProperty("AutorizaContato");
            // getClass().equals matches only the exact SoapPrimitive class; toString then yields
            // the element's text content.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.autorizaContato = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.autorizaContato = (String) obj;
			}
        }
        if (soapObject.hasProperty("Bairro"))
        {
            Object obj = soapObject.getProperty("Bairro");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.bairro = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.bairro = (String) obj;
			}
        }
        if (soapObject.hasProperty("Cartao"))
        {
            Object obj = soapObject.getProperty("Cartao");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.cartao = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.cartao = (String) obj;
			}
        }
        if (soapObject.hasProperty("Celular"))
        {
            Object obj = soapObject.getProperty("Celular");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.celular = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.celular = (String) obj;
			}
        }
        if (soapObject.hasProperty("Cep"))
        {
            Object obj = soapObject.getProperty("Cep");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.cep = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.cep = (String) obj;
			}
        }
        if (soapObject.hasProperty("Cidade"))
        {
            Object obj = soapObject.getProperty("Cidade");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // Only the SoapPrimitive path trims. For example, " Campinas " arriving as a
                // SoapPrimitive becomes "Campinas", while the same value arriving as a String
                // keeps its spaces.
                this.cidade = j.toString().trim();
            }
            else if (obj!= null && obj instanceof String){
				this.cidade = (String) obj;
			}
        }
        if (soapObject.hasProperty("Complemento"))
        {
            Object obj = soapObject.getProperty("Complemento");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.complemento = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.complemento = (String) obj;
			}
        }
        if (soapObject.hasProperty("Cpf"))
        {
            Object obj = soapObject.getProperty("Cpf");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.cpf = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.cpf = (String) obj;
			}
        }
        if (soapObject.hasProperty("DataCadastro"))
        {
            Object obj = soapObject.getProperty("DataCadastro");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.dataCadastro = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.dataCadastro = (String) obj;
			}
        }
        // The two date flags accept a Boolean object as well as text, whereas the string fields
        // accept a String as the alternative.
        if (soapObject.hasProperty("DataCadastroSpecified"))
        {
            Object obj = soapObject.getProperty("DataCadastroSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // parseBoolean returns true only for "true" in any letter case, so "TRUE" gives
                // true while "1" or "yes" give false.
                this.dataCadastroSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
				this.dataCadastroSpecified = (Boolean) obj;
			}
        }
        if (soapObject.hasProperty("DtNasc"))
        {
            Object obj = soapObject.getProperty("DtNasc");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.dtNasc = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.dtNasc = (String) obj;
			}
        }
        if (soapObject.hasProperty("DtNascSpecified"))
        {
            Object obj = soapObject.getProperty("DtNascSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.dtNascSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
				this.dtNascSpecified = (Boolean) obj;
			}
        }
        if (soapObject.hasProperty("Email"))
        {
            Object obj = soapObject.getProperty("Email");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.email = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.email = (String) obj;
			}
        }
        if (soapObject.hasProperty("Endereco"))
        {
            Object obj = soapObject.getProperty("Endereco");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.endereco = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.endereco = (String) obj;
			}
        }
        if (soapObject.hasProperty("Medicamentos"))
        {
            Object obj = soapObject.getProperty("Medicamentos");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.medicamentos = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.medicamentos = (String) obj;
			}
        }
        if (soapObject.hasProperty("Nome"))
        {
            Object obj = soapObject.getProperty("Nome");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.nome = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.nome = (String) obj;
			}
        }
        if (soapObject.hasProperty("Sexo"))
        {
            Object obj = soapObject.getProperty("Sexo");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.sexo = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.sexo = (String) obj;
			}
        }
        if (soapObject.hasProperty("Telefone"))
        {
            Object obj = soapObject.getProperty("Telefone");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.telefone = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.telefone = (String) obj;
			}
        }
        if (soapObject.hasProperty("TelefoneComercial"))
        {
            Object obj = soapObject.getProperty("TelefoneComercial");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.telefoneComercial = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.telefoneComercial = (String) obj;
			}
        }
        if (soapObject.hasProperty("TipoEndereco"))
        {
            Object obj = soapObject.getProperty("TipoEndereco");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.tipoEndereco = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.tipoEndereco = (String) obj;
			}
        }
        if (soapObject.hasProperty("Uf"))
        {
            Object obj = soapObject.getProperty("Uf");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.uf = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.uf = (String) obj;
			}
        }
        // CodigoAcesso is read after Uf rather than in name order, matching its position 21 in
        // getProperty.
        if (soapObject.hasProperty("CodigoAcesso"))
        {
            Object obj = soapObject.getProperty("CodigoAcesso");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.codigoAcesso = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.codigoAcesso = (String) obj;
			}
        }

		if (soapObject.hasProperty("RespostasBeneficiario"))
			{
				// The element must be a SoapObject; a text value here throws ClassCastException.
				SoapObject j =(SoapObject) soapObject.getProperty("RespostasBeneficiario");

				this.respostasBeneficiario = new VectorRespostaRetorno(j);
			}

        if (soapObject.hasProperty("Codigo"))
        {
            Object obj = soapObject.getProperty("Codigo");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // parseInt turns "42" into 42, but throws NumberFormatException for non-numeric or
                // empty text, which ends the constructor.
                this.codigo = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
				// The test admits any Number, but the cast needs an Integer. A Long, for example,
				// would throw ClassCastException here.
				this.codigo = (Integer) obj;
			}
        }
        if (soapObject.hasProperty("CodigoSpecified"))
        {
            Object obj = soapObject.getProperty("CodigoSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.codigoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
				this.codigoSpecified = (Boolean) obj;
			}
        }
        // Mensagem and Status are read last, but each block writes only its own field, so their
        // position has no effect on the other fields.
        if (soapObject.hasProperty("Mensagem"))
        {
            Object obj = soapObject.getProperty("Mensagem");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.mensagem = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.mensagem = (String) obj;
			}
        }
        if (soapObject.hasProperty("Status"))
        {
            Object obj = soapObject.getProperty("Status");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.status = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.status = (String) obj;
			}
        }
    }

	@Override
	public Object getProperty(int index) {
		// Returns null for any index outside 0 to 26.
		Object result = null;
		// Indices 0 to 20 follow the element names in alphabetical order from AutorizaContato to
		// Uf. They are followed by CodigoAcesso, RespostasBeneficiario, Codigo, CodigoSpecified,
		// Mensagem and Status, independent of field declaration order.
		switch(index)
		{
			case 0:
			result = this.autorizaContato;
			break;
			case 1:
			result = this.bairro;
			break;
			case 2:
			result = this.cartao;
			break;
			case 3:
			result = this.celular;
			break;
			case 4:
			result = this.cep;
			break;
			case 5:
			result = this.cidade;
			break;
			case 6:
			result = this.complemento;
			break;
			case 7:
			result = this.cpf;
			break;
			case 8:
			result = this.dataCadastro;
			break;
			case 9:
			// Primitive fields are autoboxed, so indices 9, 11 and 24 return Boolean objects and
			// index 23 returns an Integer.
			result = this.dataCadastroSpecified;
			break;
			case 10:
			result = this.dtNasc;
			break;
			case 11:
			result = this.dtNascSpecified;
			break;
			case 12:
			result = this.email;
			break;
			case 13:
			result = this.endereco;
			break;
			case 14:
			result = this.medicamentos;
			break;
			case 15:
			result = this.nome;
			break;
			case 16:
			result = this.sexo;
			break;
			case 17:
			result = this.telefone;
			break;
			case 18:
			result = this.telefoneComercial;
			break;
			case 19:
			result = this.tipoEndereco;
			break;
			case 20:
			result = this.uf;
			break;
			case 21:
			result = this.codigoAcesso;
			break;
			case 22:
			// Returns the vector object itself, or null when RespostasBeneficiario was absent.
			result = this.respostasBeneficiario;
			break;
			case 23:
			result = this.codigo;
			break;
			case 24:
			result = this.codigoSpecified;
			break;
			case 25:
			result = this.mensagem;
			break;
			case 26:
			result = this.status;
			break;
			default:
			break;
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indices handled by getProperty and getPropertyInfo; adding a
		// property means updating all three together with the same index.
		return 27;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		// Each index sets the element name and type that ksoap2 pairs with the value getProperty
		// returns at the same index; an unknown index leaves info untouched.
		switch(index)
		{
			case 0:
			info.name = "AutorizaContato";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 1:
			info.name = "Bairro";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 2:
			info.name = "Cartao";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 3:
			info.name = "Celular";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 4:
			info.name = "Cep";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 5:
			info.name = "Cidade";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 6:
			info.name = "Complemento";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 7:
			info.name = "Cpf";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 8:
			info.name = "DataCadastro";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 9:
			info.name = "DataCadastroSpecified";
			info.type = PropertyInfo.BOOLEAN_CLASS;
			break;
			case 10:
			info.name = "DtNasc";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 11:
			info.name = "DtNascSpecified";
			info.type = PropertyInfo.BOOLEAN_CLASS;
			break;
			case 12:
			info.name = "Email";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 13:
			info.name = "Endereco";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 14:
			// Declared as a string here, matching the String field, whereas RetornoMedicamentos
			// declares its Medicamentos property as a vector.
			info.name = "Medicamentos";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 15:
			info.name = "Nome";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 16:
			info.name = "Sexo";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 17:
			info.name = "Telefone";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 18:
			info.name = "TelefoneComercial";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 19:
			info.name = "TipoEndereco";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 20:
			info.name = "Uf";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 21:
			info.name = "CodigoAcesso";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 22:
			info.name = "RespostasBeneficiario";
			info.type = PropertyInfo.VECTOR_CLASS;
			break;
			case 23:
			info.name = "Codigo";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
			case 24:
			info.name = "CodigoSpecified";
			info.type = PropertyInfo.BOOLEAN_CLASS;
			break;
			case 25:
			info.name = "Mensagem";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 26:
			info.name = "Status";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			default:break;
		}
	}

	/**
	 * Discards every value, so ksoap2 cannot fill this object through KvmSerializable; only the
	 * SoapObject constructor sets fields.
	 */
	@Override
	public void setProperty(int index, Object value) {

	}

	/**
	 * Always returns null; no inner text is stored.
	 */
	public String getInnerText() {
		return null;
	}

	/**
	 * The argument is ignored.
	 */
	public void setInnerText(String s) {
	}
}
