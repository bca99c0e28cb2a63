// Av bridge instream
