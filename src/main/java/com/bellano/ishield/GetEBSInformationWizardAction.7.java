package com.bellano.ishield;
import com.installshield.wizard.AsynchronousWizardAction;

/**
 * Holds product, version and install-state values as JavaBean properties. Every field has a
 * get/set pair named after it, so each property name is the field name with its first letter in
 * upper case. Renaming a method renames the property for anything that reads it by name. The class
 * computes nothing itself: each getter returns whatever was last set.
 */
public class GetEBSInformationWizardAction extends AsynchronousWizardAction
{
	/**
	 * Every String field starts as "" rather than null, so a getter called before its setter
	 * returns an empty string. The setters store whatever they receive, null included, without
	 * trimming or checking it. After a null is set, the matching getter returns null.
	 */
	private String					description = "";
	private String					description2 = "";
		
	private String					registeredProxyServerCountry = "";
	private String					registeredProxyServerBuildNumber = "";
	private String					configuredProxyServerVersion = "";
	private String					installedOrRegisteredEBSLocation = "";
	private String					installedOrRegisteredEBSLocationPlatform = "";
	private String					installedOrRegisteredEBSStartMenuLocation = "";
	private String					installedEdition = "";
	private String					thisBIMModelServerVersionEnabled = "";
	private String					registeredLicense = "";
	private String					installedLicense = "";
	
	/**
	 * Version and build numbers are kept as text. This class never parses or compares them, so
	 * "0100" and "100" stay distinct values here.
	 */
	private String					product = "";
	private String					country = "";
	private String					version = "";
	private String					versionThousandForm = "";
	private String					buildNumber = "";
	private String					releaseType = "";
	private String					minimumBuildNumber = "";
	
	/**
	 * Both arrays start empty rather than null, so a caller can loop over them before any setter
	 * runs. A setter given null removes that guarantee.
	 */
	private String[]				earlierVersions = new String[] {};
	/**
	 * This array is read alongside earlierVersions by position: entry i here is meant to go with
	 * the version at index i there. Nothing in this class checks that the two arrays have the same
	 * length, so whoever sets them must keep them in step.
	 */
	private String[]				earlierVersionsMinimumBuildNumbers = new String[] {};

	private String					differentCountryFound = "";
	
	/**
	 * The status, "Found" and action fields are all strings, not booleans. This class gives their
	 * content no meaning, and an unset one reads as "".
	 */
	private String					installedStatus = "";
	private String					installedStatusPortal = "";
	private String					installedStatusBIMModel = "";
	/**
	 * Each state comes as a general field plus Portal, BIMModel and Proxy variants. Setting one
	 * never changes the others, so the general value does not follow the per-component ones.
	 */
	private String					installedStatusProxy = "";
	private String					configuredStatus = "";
	private String					configuredStatusPortal = "";
	private String					configuredStatusBIMModel = "";
	private String					configuredStatusProxy = "";
	private String					registeredNotInstalledVersion = "";
	private String					registeredNotInstalledBuildNumber = "";

	private String					newerBuildFound = "";
	private String					earlierBuildFound = "";
	private String					earlierBuildFoundPortal = "";
	private String					earlierBuildFoundBIMModel = "";
	private String					earlierBuildFoundProxy = "";
	private String					earlierBuildNumber = "";
	private String					earlierBuildNumberPortal = "";
	private String					earlierBuildNumberBIMModel = "";
	private String					earlierBuildNumberProxy = "";

	private String					notSuitableEarlierVersionReleaseTypeVersion = "";
	private String					notSuitableEarlierVersionReleaseTypeBuildNumber = "";
	private String					notSuitableEarlierVersionReleaseTypeProductName = "";
	
	private String					notSuitableEarlierVersionVersion = "";
	private String					notSuitableEarlierVersionBuildNumber = "";
	private String					notSuitableEarlierVersionProductName = "";
	/**
	 * This is a single string, not an array like earlierVersions. The class never splits or joins
	 * it.
	 */
	private String					notSuitableEarlierVersionList = "";
	
	private String					otherVersionFound = "";
	private String					otherVersionFoundPortal = "";
	private String					otherVersionFoundBIMModel = "";
	private String					otherVersionFoundProxy = "";
	
	private String					otherNewerVersionFound = "";
	private String					otherNewerVersionFoundPortal = "";
	private String					otherNewerVersionFoundBIMModel = "";
	private String					otherNewerVersionFoundProxy = "";
	/**
	 * Unlike the earlier-build fields, there is only one build number here, with no Portal,
	 * BIMModel or Proxy variants.
	 */
	private String					otherNewerVersionBuildNumber = "";
	
	private String					earlierInstalledNotRegistered = "";

	private String					updaterName = "";
	
	private String					hotfixablePortalServerFound = "";
	private String					hotfixableBIMModelServerFound = "";
	private String					hotfixableProxyServerFound = "";
	private String					hotfixedPortalServerFound = "";
	private String					hotfixedBIMModelServerFound = "";
	private String					hotfixedProxyServerFound = "";
	private String					allProductHotfixed = "";
	
	private String					badForCountryFilterFound = "";
	
	private String					newerBIMServerInstalledFound = "";
	private String					olderBIMServerInstalledFound = "";
	private String					sameBIMServerInstalledFound = "";
	private String					anyBIMcloudComponentInstalledFound = "";

	private String					actionPortal = "";
	private String					actionBIMModel = "";
	private String					actionProxy = "";
	
	private String					anyInstanceFound = "";
	
	public void setRegisteredProxyServerCountry( String registeredProxyServerCountry )
	{
		this.registeredProxyServerCountry = registeredProxyServerCountry;
	}

	public String getRegisteredProxyServerCountry()
	{
		return registeredProxyServerCountry;
	}
	
	public void setRegisteredProxyServerBuildNumber( String registeredProxyServerBuildNumber )
	{
		this.registeredProxyServerBuildNumber = registeredProxyServerBuildNumber;
	}

	public String getRegisteredProxyServerBuildNumber()
	{
		return registeredProxyServerBuildNumber;
	}

	public void setConfiguredProxyServerVersion( String configuredProxyServerVersion )
	{
		this.configuredProxyServerVersion = configuredProxyServerVersion;
	}

	public String getConfiguredProxyServerVersion()
	{
		return configuredProxyServerVersion;
	}

	public void setInstalledOrRegisteredEBSLocation( String installedOrRegisteredEBSLocation )
	{
		this.installedOrRegisteredEBSLocation = installedOrRegisteredEBSLocation;
	}

	public String getInstalledOrRegisteredEBSLocation()
	{
		return installedOrRegisteredEBSLocation;
	}

	public void setInstalledEdition( String installedEdition )
	{
		this.installedEdition = installedEdition;
	}

	public String getInstalledEdition()
	{
		return installedEdition;
	}

	public void setThisBIMModelServerVersionEnabled( String thisBIMModelServerVersionEnabled )
	{
		this.thisBIMModelServerVersionEnabled = thisBIMModelServerVersionEnabled;
	}

	public String getThisBIMModelServerVersionEnabled()
	{
		return thisBIMModelServerVersionEnabled;
	}

	public void setInstalledOrRegisteredEBSLocationPlatform( String installedOrRegisteredEBSLocationPlatform )
	{
		this.installedOrRegisteredEBSLocationPlatform = installedOrRegisteredEBSLocationPlatform;
	}

	public String getInstalledOrRegisteredEBSLocationPlatform()
	{
		return installedOrRegisteredEBSLocationPlatform;
	}
	
	public void setInstalledOrRegisteredEBSStartMenuLocation( String installedOrRegisteredEBSStartMenuLocation )
	{
		this.installedOrRegisteredEBSStartMenuLocation = installedOrRegisteredEBSStartMenuLocation;
	}

	public String getInstalledOrRegisteredEBSStartMenuLocation()
	{
		return installedOrRegisteredEBSStartMenuLocation;
	}

	public void setProduct( String product )
	{
		this.product = product;
	}

	public String getProduct()
	{
		return product;
	}

	public void setCountry( String country )
	{
		this.country = country;
	}

	public String getCountry()
	{
		return country;
	}

	public void setVersion( String version )
	{
		this.version = version;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersionThousandForm( String versionThousandForm )
	{
		this.versionThousandForm = versionThousandForm;
	}

	public String getVersionThousandForm()
	{
		return versionThousandForm;
	}

	public void setBuildNumber( String buildNumber )
	{
		this.buildNumber = buildNumber;
	}

	public String getBuildNumber()
	{
		return buildNumber;
	}
	
	public void setReleaseType( String releaseType )
	{
		this.releaseType = releaseType;
	}

	public String getReleaseType()
	{
		return releaseType;
	}

	public void setMinimumBuildNumber( String minimumBuildNumber )
	{
		this.minimumBuildNumber = minimumBuildNumber;
	}

	public String getMinimumBuildNumber()
	{
		return minimumBuildNumber;
	}

	/**
	 * Stores the caller's array itself, not a copy. Later changes the caller makes to its elements
	 * show through getEarlierVersions.
	 */
	public void setEarlierVersions( String[] earlierVersions )
	{
		this.earlierVersions = earlierVersions;
	}

	/**
	 * Returns the stored array, not a copy, so writing into it changes this object's state.
	 */
	public String[] getEarlierVersions()
	{
		return earlierVersions;
	}
	
	/**
	 * Shares the array the same way setEarlierVersions does. Set both arrays together so their
	 * lengths and order stay matched.
	 */
	public void setEarlierVersionsMinimumBuildNumbers( String[] earlierVersionsMinimumBuildNumbers )
	{
		this.earlierVersionsMinimumBuildNumbers = earlierVersionsMinimumBuildNumbers;
	}

	public String[] getEarlierVersionsMinimumBuildNumbers()
	{
		return earlierVersionsMinimumBuildNumbers;
	}
	
	public void setDifferentCountryFound( String differentCountryFound )
	{
		this.differentCountryFound = differentCountryFound;
	}

	public String getDifferentCountryFound()
	{
		return differentCountryFound;
	}
	
	public void setInstalledStatus( String installedStatus )
	{
		this.installedStatus = installedStatus;
	}

	public String getInstalledStatus()
	{
		return installedStatus;
	}
	
	public void setInstalledStatusPortal( String installedStatusPortal )
	{
		this.installedStatusPortal = installedStatusPortal;
	}

	public String getInstalledStatusPortal()
	{
		return installedStatusPortal;
	}
	
	public void setInstalledStatusBIMModel( String installedStatusBIMModel )
	{
		this.installedStatusBIMModel = installedStatusBIMModel;
	}

	public String getInstalledStatusBIMModel()
	{
		return installedStatusBIMModel;
	}
	
	public void setInstalledStatusProxy( String installedStatusProxy )
	{
		this.installedStatusProxy = installedStatusProxy;
	}

	public String getInstalledStatusProxy()
	{
		return installedStatusProxy;
	}
	
	public void setConfiguredStatus( String configuredStatus )
	{
		this.configuredStatus = configuredStatus;
	}

	public String getConfiguredStatus()
	{
		return configuredStatus;
	}
	
	public void setConfiguredStatusPortal( String configuredStatusPortal )
	{
		this.configuredStatusPortal = configuredStatusPortal;
	}

	public String getConfiguredStatusPortal()
	{
		return configuredStatusPortal;
	}
	
	public void setConfiguredStatusBIMModel( String configuredStatusBIMModel )
	{
		this.configuredStatusBIMModel = configuredStatusBIMModel;
	}

	public String getConfiguredStatusBIMModel()
	{
		return configuredStatusBIMModel;
	}
	
	public void setConfiguredStatusProxy( String configuredStatusProxy )
	{
		this.configuredStatusProxy = configuredStatusProxy;
	}

	public String getConfiguredStatusProxy()
	{
		return configuredStatusProxy;
	}

	public void setRegisteredNotInstalledVersion( String registeredNotInstalledVersion )
	{
		this.registeredNotInstalledVersion = registeredNotInstalledVersion;
	}

	public String getRegisteredNotInstalledVersion()
	{
		return registeredNotInstalledVersion;
	}

	public void setRegisteredNotInstalledBuildNumber( String registeredNotInstalledBuildNumber )
	{
		this.registeredNotInstalledBuildNumber = registeredNotInstalledBuildNumber;
	}

	public String getRegisteredNotInstalledBuildNumber()
	{
		return registeredNotInstalledBuildNumber;
	}

	public void setNewerBuildFound( String newerBuildFound )
	{
		this.newerBuildFound = newerBuildFound;
	}

	public String getNewerBuildFound()
	{
		return newerBuildFound;
	}
	
	public void setEarlierBuildFound( String earlierBuildFound )
	{
		this.earlierBuildFound = earlierBuildFound;
	}

	public String getEarlierBuildFound()
	{
		return earlierBuildFound;
	}
	
	public void setEarlierBuildFoundPortal( String earlierBuildFoundPortal )
	{
		this.earlierBuildFoundPortal = earlierBuildFoundPortal;
	}

	public String getEarlierBuildFoundPortal()
	{
		return earlierBuildFoundPortal;
	}
	
	public void setEarlierBuildFoundBIMModel( String earlierBuildFoundBIMModel )
	{
		this.earlierBuildFoundBIMModel = earlierBuildFoundBIMModel;
	}

	public String getEarlierBuildFoundBIMModel()
	{
		return earlierBuildFoundBIMModel;
	}
	
	public void setEarlierBuildFoundProxy( String earlierBuildFoundProxy )
	{
		this.earlierBuildFoundProxy = earlierBuildFoundProxy;
	}

	public String getEarlierBuildFoundProxy()
	{
		return earlierBuildFoundProxy;
	}

	public void setEarlierBuildNumber( String earlierBuildNumber )
	{
		this.earlierBuildNumber = earlierBuildNumber;
	}

	public String getEarlierBuildNumber()
	{
		return earlierBuildNumber;
	}
	
	public void setEarlierBuildNumberPortal( String earlierBuildNumberPortal )
	{
		this.earlierBuildNumberPortal = earlierBuildNumberPortal;
	}

	public String getEarlierBuildNumberPortal()
	{
		return earlierBuildNumberPortal;
	}
	
	public void setEarlierBuildNumberBIMModel( String earlierBuildNumberBIMModel )
	{
		this.earlierBuildNumberBIMModel = earlierBuildNumberBIMModel;
	}

	public String getEarlierBuildNumberBIMModel()
	{
		return earlierBuildNumberBIMModel;
	}
	
	public void setEarlierBuildNumberProxy( String earlierBuildNumberProxy )
	{
		this.earlierBuildNumberProxy = earlierBuildNumberProxy;
	}

	public String getEarlierBuildNumberProxy()
	{
		return earlierBuildNumberProxy;
	}

	public void setNotSuitableEarlierVersionReleaseTypeVersion( String notSuitableEarlierVersionReleaseTypeVersion )
	{
		this.notSuitableEarlierVersionReleaseTypeVersion = notSuitableEarlierVersionReleaseTypeVersion;
	}

	public String getNotSuitableEarlierVersionReleaseTypeVersion()
	{
		return notSuitableEarlierVersionReleaseTypeVersion;
	}
	
	public void setNotSuitableEarlierVersionReleaseTypeBuildNumber( String notSuitableEarlierVersionReleaseTypeBuildNumber )
	{
		this.notSuitableEarlierVersionReleaseTypeBuildNumber = notSuitableEarlierVersionReleaseTypeBuildNumber;
	}

	public String getNotSuitableEarlierVersionReleaseTypeBuildNumber()
	{
		return notSuitableEarlierVersionReleaseTypeBuildNumber;
	}
	
	public void setNotSuitableEarlierVersionReleaseTypeProductName( String notSuitableEarlierVersionReleaseTypeProductName )
	{
		this.notSuitableEarlierVersionReleaseTypeProductName = notSuitableEarlierVersionReleaseTypeProductName;
	}

	public String getNotSuitableEarlierVersionReleaseTypeProductName()
	{
		return notSuitableEarlierVersionReleaseTypeProductName;
	}

	public void setNotSuitableEarlierVersionVersion( String notSuitableEarlierVersionVersion )
	{
		this.notSuitableEarlierVersionVersion = notSuitableEarlierVersionVersion;
	}

	public String getNotSuitableEarlierVersionVersion()
	{
		return notSuitableEarlierVersionVersion;
	}
	
	public void setNotSuitableEarlierVersionBuildNumber( String notSuitableEarlierVersionBuildNumber )
	{
		this.notSuitableEarlierVersionBuildNumber = notSuitableEarlierVersionBuildNumber;
	}

	public String getNotSuitableEarlierVersionBuildNumber()
	{
		return notSuitableEarlierVersionBuildNumber;
	}
	
	public void setNotSuitableEarlierVersionProductName( String notSuitableEarlierVersionProductName )
	{
		this.notSuitableEarlierVersionProductName = notSuitableEarlierVersionProductName;
	}

	public String getNotSuitableEarlierVersionProductName()
	{
		return notSuitableEarlierVersionProductName;
	}
	
	public void setNotSuitableEarlierVersionList( String notSuitableEarlierVersionList )
	{
		this.notSuitableEarlierVersionList = notSuitableEarlierVersionList;
	}

	public String getNotSuitableEarlierVersionList()
	{
		return notSuitableEarlierVersionList;
	}
	
	public void setOtherVersionFound( String otherVersionFound )
	{
		this.otherVersionFound = otherVersionFound;
	}

	public String getOtherVersionFound()
	{
		return otherVersionFound;
	}
	
	public void setOtherVersionFoundPortal( String otherVersionFoundPortal )
	{
		this.otherVersionFoundPortal = otherVersionFoundPortal;
	}

	public String getOtherVersionFoundPortal()
	{
		return otherVersionFoundPortal;
	}
	
	public void setOtherVersionFoundBIMModel( String otherVersionFoundBIMModel )
	{
		this.otherVersionFoundBIMModel = otherVersionFoundBIMModel;
	}

	public String getOtherVersionFoundBIMModel()
	{
		return otherVersionFoundBIMModel;
	}
	
	public void setOtherVersionFoundProxy( String otherVersionFoundProxy )
	{
		this.otherVersionFoundProxy = otherVersionFoundProxy;
	}

	public String getOtherVersionFoundProxy()
	{
		return otherVersionFoundProxy;
	}
	
	public void setOtherNewerVersionFound( String otherNewerVersionFound )
	{
		this.otherNewerVersionFound = otherNewerVersionFound;
	}

	public String getOtherNewerVersionFound()
	{
		return otherNewerVersionFound;
	}
	
	public void setOtherNewerVersionFoundPortal( String otherNewerVersionFoundPortal )
	{
		this.otherNewerVersionFoundPortal = otherNewerVersionFoundPortal;
	}

	public String getOtherNewerVersionFoundPortal()
	{
		return otherNewerVersionFoundPortal;
	}
	
	public void setOtherNewerVersionFoundBIMModel( String otherNewerVersionFoundBIMModel )
	{
		this.otherNewerVersionFoundBIMModel = otherNewerVersionFoundBIMModel;
	}

	public String getOtherNewerVersionFoundBIMModel()
	{
		return otherNewerVersionFoundBIMModel;
	}
	
	public void setOtherNewerVersionFoundProxy( String otherNewerVersionFoundProxy )
	{
		this.otherNewerVersionFoundProxy = otherNewerVersionFoundProxy;
	}

	public String getOtherNewerVersionFoundProxy()
	{
		return otherNewerVersionFoundProxy;
	}

	public void setOtherNewerVersionBuildNumber( String otherNewerVersionBuildNumber )
	{
		this.otherNewerVersionBuildNumber = otherNewerVersionBuildNumber;
	}

	public String getOtherNewerVersionBuildNumber()
	{
		return otherNewerVersionBuildNumber;
	}

	public void setEarlierInstalledNotRegistered( String earlierInstalledNotRegistered )
	{
		this.earlierInstalledNotRegistered = earlierInstalledNotRegistered;
	}

	public String getEarlierInstalledNotRegistered()
	{
		return earlierInstalledNotRegistered;
	}

	public void setUpdaterName( String updaterName )
	{
		this.updaterName = updaterName;
	}

	public String getUpdaterName()
	{
		return updaterName;
	}
	
	/**
	 * The hotfixable and hotfixed fields are independent. Setting one does not clear or imply the
	 * other for the same component.
	 */
	public void setHotfixablePortalServerFound( String hotfixablePortalServerFound )
	{
		this.hotfixablePortalServerFound = hotfixablePortalServerFound;
	}

	public String getHotfixablePortalServerFound()
	{
		return hotfixablePortalServerFound;
	}
	
	public void setHotfixableBIMModelServerFound( String hotfixableBIMModelServerFound )
	{
		this.hotfixableBIMModelServerFound = hotfixableBIMModelServerFound;
	}

	public String getHotfixableBIMModelServerFound()
	{
		return hotfixableBIMModelServerFound;
	}
	
	public void setHotfixableProxyServerFound( String hotfixableProxyServerFound )
	{
		this.hotfixableProxyServerFound = hotfixableProxyServerFound;
	}

	public String getHotfixableProxyServerFound()
	{
		return hotfixableProxyServerFound;
	}
	
	public void setHotfixedPortalServerFound( String hotfixedPortalServerFound )
	{
		this.hotfixedPortalServerFound = hotfixedPortalServerFound;
	}

	public String getHotfixedPortalServerFound()
	{
		return hotfixedPortalServerFound;
	}
	
	public void setHotfixedBIMModelServerFound( String hotfixedBIMModelServerFound )
	{
		this.hotfixedBIMModelServerFound = hotfixedBIMModelServerFound;
	}

	public String getHotfixedBIMModelServerFound()
	{
		return hotfixedBIMModelServerFound;
	}
	
	public void setHotfixedProxyServerFound( String hotfixedProxyServerFound )
	{
		this.hotfixedProxyServerFound = hotfixedProxyServerFound;
	}

	public String getHotfixedProxyServerFound()
	{
		return hotfixedProxyServerFound;
	}
	
	/**
	 * Stored as given and never derived from the three hotfixed fields, so it can disagree with
	 * them.
	 */
	public void setAllProductHotfixed( String allProductHotfixed )
	{
		this.allProductHotfixed = allProductHotfixed;
	}

	public String getAllProductHotfixed()
	{
		return allProductHotfixed;
	}
	
	public void setBadForCountryFilterFound( String badForCountryFilterFound )
	{
		this.badForCountryFilterFound = badForCountryFilterFound;
	}

	public String getBadForCountryFilterFound()
	{
		return badForCountryFilterFound;
	}
	
	/**
	 * Nothing here keeps the newer, same and older BIM server flags mutually exclusive. Each one
	 * is set on its own.
	 */
	public void setNewerBIMServerInstalledFound( String newerBIMServerInstalledFound )
	{
		this.newerBIMServerInstalledFound = newerBIMServerInstalledFound;
	}

	public String getNewerBIMServerInstalledFound()
	{
		return newerBIMServerInstalledFound;
	}
	
	public void setSameBIMServerInstalledFound( String sameBIMServerInstalledFound )
	{
		this.sameBIMServerInstalledFound = sameBIMServerInstalledFound;
	}

	public String getSameBIMServerInstalledFound()
	{
		return sameBIMServerInstalledFound;
	}
	
	public void setOlderBIMServerInstalledFound( String olderBIMServerInstalledFound )
	{
		this.olderBIMServerInstalledFound = olderBIMServerInstalledFound;
	}

	public String getOlderBIMServerInstalledFound()
	{
		return olderBIMServerInstalledFound;
	}
	
	public void setAnyBIMcloudComponentInstalledFound( String anyBIMcloudComponentInstalledFound )
	{
		this.anyBIMcloudComponentInstalledFound = anyBIMcloudComponentInstalledFound;
	}

	public String getAnyBIMcloudComponentInstalledFound()
	{
		return anyBIMcloudComponentInstalledFound;
	}
	
	public void setRegisteredLicense( String registeredLicense )
	{
		this.registeredLicense = registeredLicense;
	}

	public String getRegisteredLicense()
	{
		return registeredLicense;
	}

	public void setInstalledLicense( String installedLicense )
	{
		this.installedLicense = installedLicense;
	}

	public String getInstalledLicense()
	{
		return installedLicense;
	}
	
	/**
	 * The description and description2 properties are plain values like the rest and are never
	 * built from the other fields.
	 */
	public String getDescription()
	{
		return description;
	}

	public void setDescription( String description )
	{
		this.description = description;
	}
	
	public String getDescription2()
	{
		return description2;
	}

	public void setDescription2( String description2 )
	{
		this.description2 = description2;
	}
    
	public String getActionPortal()
    {
        return actionPortal;
    }

	public void setActionPortal( String actionPortal )
    {
        this.actionPortal = actionPortal;
    }
	
	public String getActionBIMModel()
    {
        return actionBIMModel;
    }

	public void setActionBIMModel( String actionBIMModel )
    {
        this.actionBIMModel = actionBIMModel;
    }
	
	public String getActionProxy()
    {
        return actionProxy;
    }

	public void setActionProxy( String actionProxy )
    {
        this.actionProxy = actionProxy;
    }
    
	public String getAnyInstanceFound()
    {
        return anyInstanceFound;
    }

	public void setAnyInstanceFound( String anyInstanceFound )
    {
        this.anyInstanceFound = anyInstanceFound;
    }
}
