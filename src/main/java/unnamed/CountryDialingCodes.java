/*
 * Holds a fixed table of 233 countries and regions as three parallel arrays, so one index gives
 * the Chinese name, the English name and the international dialing code of the same entry. The
 * Chinese array is sorted into runs by the pinyin initial of each name, and segmentStarts records
 * where each run begins so a caller can jump straight to, or list, every entry under one initial
 * letter. All of this data is built during class initialization, and no code in this class writes
 * to it afterwards.
 */
package unnamed;

/**
 * Has only static members, so callers read its fields directly and need no instance.
 */
public final class CountryDialingCodes {
	/**
	 * Names are ordered by the pinyin of their first character, not by Unicode code point, which
	 * keeps each initial's run contiguous. Inserting or removing a name shifts every later index,
	 * so the same change must be made at the same index in all three arrays, and every later
	 * segmentStarts value must be updated with it.
	 */
	public static final String[] chineseCountryNames = new String[] {
			"阿尔巴尼亚", "阿尔及利亚", "阿富汗", "阿根廷", "阿拉伯联合酋长国", "阿鲁巴岛", "阿曼", "阿塞拜疆", "阿森松",
			"埃及", "埃塞俄比亚", "爱尔兰", "爱沙尼亚", "安道尔", "安哥拉", "安圭拉岛(英)", "安提瓜和巴布达", "奥地利", "澳大利亚",
			"巴巴多斯", "巴布亚新几内亚", "巴哈马", "巴基斯坦", "巴拉圭", "巴林", "巴拿马", "巴西", "白俄罗斯", "百慕大群岛(英)",
			"保加利亚", "贝宁", "比利时", "冰岛", "波多黎各(美)", "波兰", "波斯尼亚和黑塞哥维那", "玻利维亚", "伯利兹",
			"博茨瓦纳", "不丹", "布基纳法索", "布隆迪", "朝鲜", "赤道几内亚", "丹麦", "德国", "迪戈加西亚", "东萨摩亚(美)",
			"多哥", "多米尼加共和国", "俄罗斯", "厄瓜多尔", "厄立特里亚", "法国", "法罗群岛", "法属波里尼西亚", "法属圭亚那",
			"梵蒂冈", "菲律宾", "斐济", "芬兰", "佛得角", "福克兰群岛", "冈比亚", "刚果", "哥伦比亚",
			"哥斯达黎加", "格林纳达", "格陵兰岛", "格鲁吉亚", "古巴", "瓜德罗普岛(法)", "关岛(美)", "圭亚那", "哈萨克斯坦",
			"海地", "韩国", "荷兰", "荷属安的列斯群岛", "洪都拉斯", "基里巴斯", "吉布提",
			"吉尔吉斯斯坦", "几内亚", "几内亚比绍", "加拿大", "加那利群岛(西)", "加纳", "加蓬", "柬埔寨",
			"捷克", "津巴布韦", "喀麦隆", "卡塔尔", "开曼群岛(英)", "科科斯岛", "科克群岛", "科摩罗", "科特迪瓦",
			"科威特", "克罗地亚", "肯尼亚", "拉脱维亚", "莱索托", "老挝", "黎巴嫩", "立陶宛",
			"利比里亚", "利比亚", "列支敦士登", "留尼汪岛(法)", "卢森堡", "卢旺达", "罗马尼亚", "马达加斯加", "马尔维纳斯群岛",
			"马耳他", "马拉维", "马来西亚", "马里", "马里亚纳群岛", "马其顿", "马绍尔群岛", "马提尼克(法)", "马约特岛",
			"毛里求斯", "毛里塔尼亚", "美国", "蒙古", "蒙特塞拉特岛(英)", "孟加拉国", "秘鲁", "密克罗尼西亚", "缅甸",
			"摩尔多瓦", "摩洛哥", "摩纳哥", "莫桑比克", "墨西哥", "纳米比亚", "南非", "南斯拉夫", "瑙鲁",
			"尼泊尔", "尼加拉瓜", "尼日尔", "尼日利亚", "纽埃岛(新)", "挪威", "诺福克岛", "帕劳", "葡萄牙",
			"日本", "瑞典", "瑞士", "萨尔瓦多", "塞拉利昂", "塞内加尔", "塞浦路斯", "塞舌尔", "桑给巴尔", "沙特阿拉伯",
			"圣诞岛", "圣多美和普林西比", "圣赫勒拿", "圣克里斯托弗和尼维斯岛", "圣卢西亚", "圣马力诺",
			"圣皮埃尔岛和密克隆岛", "圣文森特岛(英)", "斯里兰卡", "斯洛伐克", "斯洛文尼亚", "斯威士兰", "苏丹",
			"苏里南", "所罗门群岛(英)", "索马里", "塔吉克斯坦", "泰国", "坦桑尼亚", "汤加", "特克斯和凯科斯群岛",
			"特立尼达和多巴哥", "突尼斯", "图瓦卢", "土耳其", "土库曼斯坦", "托克劳群岛(新)", "瓦里斯和富士那群岛",
			"瓦努阿图", "危地马拉", "威克岛(美)", "维尔京群岛(美)", "维尔京群岛(英)", "委内瑞拉", "文莱",
			"乌干达", "乌克兰", "乌拉圭", "乌兹别克斯坦", "西班牙", "西萨摩亚", "希腊", "夏威夷", "新加坡",
			"新喀里多尼亚群岛(英)", "新西兰", "匈牙利", "叙利亚", "牙买加", "亚美尼亚", "也门", "伊拉克",
			"伊朗", "以色列", "意大利", "印度", "印度尼西亚", "英国", "约旦", "越南", "赞比亚",
			"扎伊尔", "乍得", "直布罗陀(英)", "智利", "中非", "中国澳门", "中国台湾", "中国香港", "中华人民共和国",
			"中途岛(美)" };
	/**
	 * Follows the order of chineseCountryNames rather than English alphabetical order, so index 0
	 * is ALBANIA and index 232 is MIDWAY IS. Sorting or reordering this array on its own breaks
	 * the pairing with the other two arrays.
	 */
	public static final String[] englishCountryNames = new String[] { "ALBANIA", "ALGERIA", "AFGHANISTAN", "ARGENTINA",
			"UNITED ARAB EMIRATES", "ARUBAIS", "OMAN", "AZERBAIJAN", "ASCENSION", "EGYPT", "ETHIOPIA", "IRELAND",
			"ESTONIA", "ANDORRA", "ANGOKA", "ANGUILLAIS", "ANTIGUA AND BARBUDA", "AUSTRIA", "AUSTRALIA", "BARBADOS",
			"PAPUA NEW GUINEA", "BAHAMAS", "PAKISTAN", "PARAGUAY", "BAHRAIN", "PANAMA", "BRAZIL", "BELARUS", "BERMUDAIS",
			"BULGARIA", "BENIN", "BELGIUM", "ICELAND", "PUERTO RICO", "POLAND", "BOSNIA AND HERZEGOVINA", "BOLIVIA",
			"BELIZE", "BOTSWANA", "BHUTAN", "BURKINAFASO", "BURUNDI", "NORTH KOREA", "EQUATORIAL GUINEA", "DENMARK",
			"GERMANY", "DIEGO GAICIA", "SAMOA,EASTERN", "TOGO", "DOMINICAN REP.", "RUSSIA", "ECUADOR", "ERITREA",
			"FRANCE", "FAROE IS.", "FRENCH POLYNESIA", "FRENCH GUIANA", "VATICAN", "PHILIPPINES", "FIJI", "FINLAND",
			"CAPE VERDE", "FALKLAND IS.", "GAMBIA", "CONGO", "COLOMBIA", "COSTA RICA", "GRENADA", "GREENLAND IS.",
			"GEORGIA", "CUBA", "GUADELOUPE IS.", "GUAM", "GUYANA", "KAZAKHSTAN", "HAITI", "SOUTH KOREA", "NETHERLANDS",
			"NETHERLANDS ANTILLES", "HONDURAS", "KIRIBATI", "DJIBOUTI", "KYRGYZSTAN", "GUINEA", "GUINEA-BISSAU",
			"CANADA", "CANARIES IS.", "GHANA", "GABON", "CAMBODIA", "CZECH", "ZIMBABWE", "CAMEROON", "QATAR",
			"CAYMAN IS.", "COCOS IS.", "COOK IS.", "COMORO", "IVORY COAST", "KUWAIT", "CROATIA", "KENYA", "LATVIA",
			"LESOTHO", "LAOS", "LEBANON", "LITHUANIA", "LIBERIA", "LIBYA", "LIECHTENSTEIN", "REUNION IS.", "LUXEMBOURG",
			"RWANDA", "ROMANIA", "MADAGASCAR", "MALVINAS IS.", "MALTA", "MALAWI", "MALAYSIA", "MALI", "MARIANA IS.",
			"MACEDONIA\u3000", "MARSHALL IS.", "MARTINIQUE", "MAYOTTE IS.", "MAURITIUS", "MAURITANIA", "U.S.A", "MONGOLIA",
			"MONTSERRAT IS.", "BANGLADESH", "PERU", "MICRONESIA", "MYANMAR", "MOLDOVA", "MOROCCO", "MONACO",
			"MOZAMBIQUE", "MEXICO", "NAMIBIA", "SOUTH AFRICA", "YUGOSLAVIA", "NAURU", "NEPAL", "NICARAGUA", "NIGER",
			"NIGERIA", "NIUE IS.", "NORWAY", "NORFOLK IS.", "PALAU", "PORTUGAL", "JAPAN", "SWEDEN", "SWITZERLAND",
			"EL SALVADOR", "SIERRA LEONE", "SENEGAL", "CYPRUS", "SEYCHELLES", "ZANZIBAR", "SAUDI ARABIA",
			"CHRISTMAS IS.", "SAO TOME AND PRINCIP", "ST.HELENA", "ST.CHRISTOPHER AND NEVIS", "ST.LUCIA", "SAN MARINO",
			"ST.PIERRE AND MIQUELO", "ST.VINCENT IS.", "SRI LANKA", "SLOVAK", "SLOVENIA", "SWAZILAND", "SUDAN",
			"SURINAME", "SOLOMON IS.", "SOMALI", "TAJIKISTAN", "THAILAND", "TANZANIA", "TONGA", "TURKS AND CAICOS IS.",
			"TRINIDAD AND TOBAGO", "TUNISIA", "TUAVLU", "TURKEY", "TURKMENISTAN", "TOKELAU IS.", "WALLIS AND FUTUNA",
			"VANUATU", "GUATEMALA", "WAKE IS.", "VIRGIN IS.(U.S.A.)", "VIRGIN IS.", "VENEZUELA", "BRUNEI", "UGANDA",
			"UKRAINE", "URUGUAY", "UZBEKISTAN", "SPAIN", "SAMOA,WESTERN", "GREECE", "HAWAII", "SINGAPORE",
			"NEW CALEDONIA IS.", "NEW ZEALAND", "HUNGARY", "SYRIA", "JAMAICA", "ARMENIA", "YEMEN", "IRAQ", "IRAN",
			"ISRAEL", "ITALY", "INDIA", "INDONESIA", "U.K.", "JORDAN", "VIETNAM", "ZAMBIA", "ZAIRE", "CHAD",
			"GIBRALTAR", "CHILE", "CENTRAL AFRICA", "MACAU", "TAIWAN PROV", "HONGKONG", "P.R.CHINA", "MIDWAY IS." };
	/**
	 * Stored as strings so the leading 00 international prefix survives, which an integer type
	 * would drop. Codes are not unique: "001" appears for both CANADA and U.S.A, and "007" and
	 * "001809" each occur several times, so a reverse lookup from code to country can match more
	 * than one index.
	 */
	public static final String[] dialingCodes = new String[] { "00355", "00213", "0093", "0054", "00971", "00297", "00968",
			"00994", "00247", "0020", "00251", "00353", "00372", "00376", "00244", "001264", "001268", "0043", "0061",
			"001246", "00675", "001242", "0092", "00595", "00973", "00507", "0055", "00375", "001441", "00359",
			"00229", "0032", "00354", "001787", "0048", "00387", "00591", "00501", "00267", "00975", "00226",
			"00257", "00850", "00240", "0045", "0049", "00246", "00684", "00228", "001809", "007", "00593",
			"00291", "0033", "00298", "00689", "00594", "00366698", "0063", "00679", "00358", "00238",
			"00500", "00220", "00242", "0057", "00506", "001809", "00299", "00995", "0053", "00590",
			"00671", "00592", "007", "00509", "0082", "0031", "00599", "00504", "00686", "00253", "007",
			"00224", "00245", "001", "0034", "00233", "00241", "00855", "00420", "00263", "00237", "00974",
			"001345", "00619162", "00682", "00269", "00225", "00965", "00385", "00254", "00371", "00266",
			"00856", "00961", "00370", "00231", "00218", "004175", "00262", "00352", "00250", "0040", "00261",
			"00306", "00356", "00265", "0060", "00223", "00670", "00389", "00692", "00596", "00269", "00230",
			"00222", "001", "00976", "001664", "00880", "0051", "00691", "0095", "00373", "00212", "00377",
			"00258", "0052", "00264", "0027", "00381", "00674", "00977", "00505", "00227", "00234", "00683",
			"0047", "00672", "00680", "00351", "0081", "0046", "0041", "00503", "00232", "00221", "00357",
			"00248", "00259", "00966", "00619164", "00239", "00290", "001869", "001758", "00378", "00508",
			"001784", "0094", "00421", "00386", "00268", "00249", "00597", "00677", "00252", "007", "0066",
			"00255", "00676", "001809", "001809", "00216", "00688", "0090", "00993", "00690", "00681", "00678",
			"00502", "001808", "001809", "001809", "0058", "00673", "00256", "00380", "00598", "007", "0034",
			"00685", "0030", "001808", "0065", "00687", "0064", "0036", "00963", "001876", "00374", "00967",
			"00964", "0098", "00972", "0039", "0091", "0062", "0044", "00962", "0084", "00260", "00243", "00235",
			"00350", "0056", "00236", "00853", "00886", "00852", "0086", "001808" };
	// Index of the first country whose Chinese name starts with each pinyin initial (A at 0, B at 1, ...),
	// followed by the total count
	public final static int[] segmentStarts = new int[27];
	static {
		// Index 0 is not set here because a new int array already holds 0 there, which is where
		// the A run starts. The run for initial k covers indices segmentStarts[k] up to but
		// excluding segmentStarts[k + 1]. For B that is 19 to 41, i.e. 23 names from 巴巴多斯 to 布隆迪.
		segmentStarts[1] = 19;
		segmentStarts[2] = 42;
		segmentStarts[3] = 44;
		segmentStarts[4] = 50;
		segmentStarts[5] = 53;
		segmentStarts[6] = 63;
		segmentStarts[7] = 74;
		segmentStarts[8] = 80;
		segmentStarts[9] = 80;
		segmentStarts[10] = 92;
		segmentStarts[11] = 102;
		// The M run spans 114 to 138, 25 names, the largest group in the table.
		segmentStarts[12] = 114;
		segmentStarts[13] = 139;
		segmentStarts[14] = 150;
		segmentStarts[15] = 150;
		segmentStarts[16] = 152;
		segmentStarts[17] = 152;
		segmentStarts[18] = 155;
		segmentStarts[19] = 178;
		segmentStarts[20] = 189;
		segmentStarts[21] = 189;
		segmentStarts[22] = 189;
		segmentStarts[23] = 201;
		segmentStarts[24] = 210;
		segmentStarts[25] = 222;
		// Equals the length of all three arrays, so the Z run (index 25) ends at 233. A loop from
		// segmentStarts[k] to segmentStarts[k + 1] therefore needs no special case for the last
		// letter, and this value must be raised whenever an entry is added.
		segmentStarts[26] = 233;
	}
}
